package app.di;

import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import app.boost.AppPreferences;
import app.boost.GroupingPreferences;
import app.boost.NetworkPreferences;
import app.boost.UserPreferences;
import app.credentials.CredentialsApi;
import app.di2.ServiceModule2;
import app.inject.Provider;
import app.messaging.PushChannel;
import app.queue.ActionQueue;
import app.setup.SetupStateRepository;
import app.setup.SetupStepRepository;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.Vault;
import com.valmetro.mywifi.database.AppDatabase;
import com.valmetro.mywifi.screens.boost.BaseBoostViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostStartingViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostStartingViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostUpgradeViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostUpgradeViewModelInjector;
import com.valmetro.mywifi.screens.boost.reusable.BoostReusableViewModel;
import com.valmetro.mywifi.screens.common.WebViewModel;
import com.valmetro.mywifi.screens.common.WebViewModelInjector;
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesViewModelInjector;
import com.valmetro.mywifi.screens.diy.BaseSetupViewModelInjector;
import com.valmetro.mywifi.screens.diy.BoostV2DiscoverySetupViewModel;
import com.valmetro.mywifi.screens.diy.BoostV2DiscoverySetupViewModelInjector;
import com.valmetro.mywifi.screens.migratetocujo.MigrateToCujoViewModel;
import com.valmetro.mywifi.screens.migratetocujo.MigrateToCujoViewModelInjector;
import com.valmetro.mywifi.screens.mobilityaccount.MobilityAccountViewModel;
import com.valmetro.mywifi.screens.mobilityaccount.MobilityAccountViewModelInjector;
import com.valmetro.mywifi.screens.network.boostv2detail.BoostV2DetailsViewModel;
import com.valmetro.mywifi.screens.network.boostv2detail.BoostV2DetailsViewModelInjector;
import com.valmetro.mywifi.screens.network.speedTest.ModemSpeedDetailsViewModel;
import com.valmetro.mywifi.screens.network.speedTest.ModemSpeedDetailsViewModelInjector;
import com.valmetro.mywifi.screens.onboarding.ModemConnectedViewModel;
import com.valmetro.mywifi.screens.onboarding.ModemConnectedViewModelInjector;
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailViewModel;
import com.valmetro.mywifi.screens.support.welcome.howdoidetail.WelcomeKitHowDoIDetailViewModelInjector;
import com.valmetro.mywifi.screens.tutorial.TutorialViewModel;
import com.valmetro.mywifi.screens.tutorial.TutorialViewModelInjector;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.SupportChatService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.diy.HubSetupFlowService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.messaging.MessageHandler;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.messaging.NotificationChannelService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.AppStateService;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.DeviceSettingsService;
import com.valmetro.mywifi.service.platform.EnvironmentService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.OnboardingStepFactory;
import com.valmetro.mywifi.service.platform.ProvinceService;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.ApiClientFactory;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.rest.ContentfulServiceFactory;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import com.valmetro.mywifi.utils.JsonNoContentInterceptor;
import com.valmetro.mywifi.utils.SessionManager;
import com.valmetro.mywifi.utils.ValidityTrustManager;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

// Component implementation: its provider fields and the private helpers that inject
// the services each view model needs.
public final class AppComponentImpl implements AppComponent {
  /**
   * Every provider field below must be assigned before any inject helper runs. Each helper calls
   * get() on its fields directly, so an unset field fails with a NullPointerException when the
   * view model is injected.
   */
  private Provider<AppStateService> appStateServiceProvider;
  private Provider<AddOnsService> addOnsServiceProvider;
  private Provider<BoostDiscoveryService> boostDiscoveryServiceProvider;
  private Provider<DeviceGroupsApiService> deviceGroupsApiServiceProvider;
  private Provider<WifiManager> wifiManagerProvider;
  private Provider<DeviceProfileApiService> deviceProfileApiServiceProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<DeviceInformationService> deviceInformationServiceProvider;
  private Provider<NetworkConnectivityService> networkConnectivityServiceProvider;
  private Provider<DeviceGroupsService> deviceGroupsServiceProvider;
  private Provider<WiFiConnectivityMonitor> wiFiConnectivityMonitorProvider;
  private Provider<RecommendationService> recommendationServiceProvider;
  /**
   * The boost, plain and contentful clients each have their own HttpLoggingInterceptor,
   * OkHttpClient and ActionQueue fields. These share a type and differ only by name, so a swap
   * between them still compiles and quietly wires the wrong stack.
   */
  private Provider<HttpLoggingInterceptor> boostLoggingInterceptorProvider;
  private Provider<SpeedTestService> speedTestServiceProvider;
  /**
   * The keyStoreProvider and trustStoreProvider fields are both Provider<KeyStore>. The name alone
   * tells the key side from the trust side that feed keyManagerFactoryProvider and
   * trustManagerFactoryProvider.
   */
  private Provider<KeyStore> keyStoreProvider;
  private Provider<NetworkSecurityService> networkSecurityServiceProvider;
  private Provider<KeyManagerFactory> keyManagerFactoryProvider;
  private Provider<GroupingPreferences> groupingPreferencesProvider;
  private Provider<KeyStore> trustStoreProvider;
  private Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusServiceProvider;
  private Provider<TrustManagerFactory> trustManagerFactoryProvider;
  private Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityServiceProvider;
  private Provider<ValidityTrustManager> validityTrustManagerProvider;
  private Provider<LordetoService> lordetoServiceProvider;
  private Provider<SSLContext> sslContextProvider;
  private Provider<LogoutService> logoutServiceProvider;
  private Provider<HostnameVerifier> hostnameVerifierProvider;
  private Provider<NewBoostNetworkService> newBoostNetworkServiceProvider;
  private Provider<OkHttpClient> boostOkHttpClientProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<ActionQueue> boostActionQueueProvider;
  private Provider<LocationService> locationServiceProvider;
  private Provider<Retrofit.Builder> boostRetrofitBuilderProvider;
  private Provider<SupportAndFeedbackService> supportAndFeedbackServiceProvider;
  private Provider<BoostApiProvider> boostApiProviderProvider;
  private Provider<TimeFormatChangeService> timeFormatChangeServiceProvider;
  private Provider<BoostConfigurationService> boostConfigurationServiceProvider;
  private Provider<TranslationService> translationServiceProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<RegionChangeService> regionChangeServiceProvider;
  private Provider<BoostStatusService> boostStatusServiceProvider;
  private Provider<BffPushService> bffPushServiceProvider;
  private Provider<BoostDataSyncService> boostDataSyncServiceProvider;
  private Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private Provider<WifiService> wifiServiceProvider;
  private Provider<NahSetupFlowService> nahSetupFlowServiceProvider;
  private Provider<BoostNetworkConnectionService> boostNetworkConnectionServiceProvider;
  private Provider<HubSetupFlowService> hubSetupFlowServiceProvider;
  private Provider<BoostConnectivityService> boostConnectivityServiceProvider;
  private Provider<SetupStateRepository> setupStateRepositoryProvider;
  private Provider<BoostSyncFlowService> boostSyncFlowServiceProvider;
  private Provider<SetupStepRepository> setupStepRepositoryProvider;
  private Provider<PermissionService> permissionServiceProvider;
  private Provider<BaseSetupFlowService> baseSetupFlowServiceProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<BoostUpgradeService> boostUpgradeServiceProvider;
  private Provider<WifiTabsService> wifiTabsServiceProvider;
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<CDAClient> cdaClientProvider;
  private Provider<AuthorizationService> authorizationServiceProvider;
  private Provider<UserPreferences> userPreferencesProvider;
  private Provider<Vault> vaultProvider;
  private Provider<BoostLocations> boostLocationsProvider;
  private Provider<ShareService> shareServiceProvider;
  private Provider<VaultService> vaultServiceProvider;
  private Provider<BoostRebootService> boostRebootServiceProvider;
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private Provider<BoostFlowService> boostFlowServiceProvider;
  private Provider<NetworkRebootService> networkRebootServiceProvider;
  private Provider<JsonNoContentInterceptor> jsonNoContentInterceptorProvider;
  private Provider<ProvinceService> provinceServiceProvider;
  private Provider<WifiNetworkService> wifiNetworkServiceProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<BoostFlowServiceQC> boostFlowServiceQCProvider;
  private Provider<BoostBrightnessService> boostBrightnessServiceProvider;
  private Provider<ActionQueue> actionQueueProvider;
  private Provider<RxErrorReporter> rxErrorReporterProvider;
  private Provider<BoostRemoveService> boostRemoveServiceProvider;
  private Provider<ApiClientFactory> apiClientFactoryProvider;
  private Provider<PauseWifiService> pauseWifiServiceProvider;
  private Provider<MessagingService> messagingServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<HttpLoggingInterceptor> contentfulLoggingInterceptorProvider;
  private Provider<MessageHandler> messageHandlerProvider;
  private Provider<LinkProviderService> linkProviderServiceProvider;
  private Provider<OkHttpClient> contentfulOkHttpClientProvider;
  private Provider<HandOffTokenService> handOffTokenServiceProvider;
  private Provider<LoadingStateStore> loadingStateStoreProvider;
  private Provider<ContentfulServiceFactory> contentfulServiceFactoryProvider;
  private Provider<TimeZoneService> timeZoneServiceProvider;
  private Provider<RemoteConfigService> remoteConfigServiceProvider;
  private Provider<ContentfulApiProvider> contentfulApiProviderProvider;
  private Provider<DeviceSettingsService> deviceSettingsServiceProvider;
  private Provider<EnvironmentService> environmentServiceProvider;
  private Provider<LanguageChangeService> languageChangeServiceProvider;
  private Provider<PushChannel> pushChannelProvider;
  private Provider<BffApiProvider> bffApiProviderProvider;
  private Provider<TopControllerService> topControllerServiceProvider;
  private Provider<NotificationChannelService> notificationChannelServiceProvider;
  private Provider<CustomerSummariesService> customerSummariesServiceProvider;
  private Provider<OnboardingStepFactory> onboardingStepFactoryProvider;
  private Provider<OntService> ontServiceProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<HubOnBoardingFlowService> hubOnBoardingFlowServiceProvider;
  private Provider<SupportChatService> supportChatServiceProvider;
  private Provider<DatabaseService> databaseServiceProvider;
  private Provider<BffDeviceStatusService> bffDeviceStatusServiceProvider;
  private Provider<TechSeeService> techSeeServiceProvider;
  private Provider<BffNetworkStatusService> bffNetworkStatusServiceProvider;
  private Provider<DataUsageService> dataUsageServiceProvider;
  private Provider<NetworkPreferences> networkPreferencesProvider;
  private Provider<BoostSignalStrengthService> boostSignalStrengthServiceProvider;
  private Provider<ResourceStrings> resourceStringsProvider;
  private Provider<NetworkDataService> networkDataServiceProvider;
  private Provider<ModemStatusService> modemStatusServiceProvider;
  private Provider<CredentialsApi> credentialsApiProvider;
  private Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;
  /**
   * This field keeps the credentials client type exactly as it is declared. It sits beside
   * credentialsApiProvider and credentialSmartLockProvider.
   */
  private Provider<com.google.android.gms.auth.api.credentials.a_2> credentialsClientProvider;
  private Provider<NotificationService> notificationServiceProvider;
  private Provider<CredentialSmartLock> credentialSmartLockProvider;
  private Provider<NavigationService> navigationServiceProvider;
  private Provider<DeviceListService> deviceListServiceProvider;
  /**
   * This is the only final field, so it is fixed at construction. Every provider field above is
   * non-final and is assigned after the object exists.
   */
  private final ServiceModule2 serviceModule;

  /**
   * This fills a BoostStartingViewModel that is already built, then returns the same instance. The
   * BaseBoostViewModelInjector calls come first and the BoostStartingViewModelInjector calls
   * follow. Keep that base-then-subclass order, so that anything the subclass injector sets is
   * applied after the shared boost fields.
   */
  private BoostStartingViewModel injectBoostStartingViewModel(BoostStartingViewModel model) {
    // These four base boost services are injected in the same order in every helper that takes a
    // boost view model. Those helpers are BoostStarting, BoostReusable and BoostUpgrade, so a
    // change to the shared set belongs in all three.
    BaseBoostViewModelInjector.injectBoostFlowService(model, boostFlowServiceProvider.get());
    BaseBoostViewModelInjector.injectBoostFlowServiceQC(model, boostFlowServiceQCProvider.get());
    BaseBoostViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    BaseBoostViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    // These services are the ones specific to the starting screen. They are passed only after the
    // base boost fields are in place.
    BoostStartingViewModelInjector.injectBoostStatusService(model, boostStatusServiceProvider.get());
    BoostStartingViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns that same instance. It wires only navigation,
   * analytics and vault.
   */
  private MigrateToCujoViewModel injectMigrateToCujoViewModel(MigrateToCujoViewModel model) {
    MigrateToCujoViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    MigrateToCujoViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    MigrateToCujoViewModelInjector.injectVaultService(model, vaultServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. It is the only helper here besides the
   * welcome-kit helper that injects UserPreferences.
   */
  private TutorialViewModel injectTutorialViewModel(TutorialViewModel model) {
    TutorialViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    TutorialViewModelInjector.injectUserPreferences(model, userPreferencesProvider.get());
    TutorialViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    TutorialViewModelInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
    return model;
  }

  /**
   * This view model gets only the shared boost base services and no subclass-specific injector. If
   * its type grows its own injected fields, that extra injector must be called here after the base
   * calls.
   */
  private BoostReusableViewModel injectBoostReusableViewModel(BoostReusableViewModel model) {
    BaseBoostViewModelInjector.injectBoostFlowService(model, boostFlowServiceProvider.get());
    BaseBoostViewModelInjector.injectBoostFlowServiceQC(model, boostFlowServiceQCProvider.get());
    BaseBoostViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    BaseBoostViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. Each get() asks its provider separately,
   * so whether this model shares an instance with other view models depends on how that provider
   * is bound, not on this method.
   */
  private MobilityAccountViewModel injectMobilityAccountViewModel(MobilityAccountViewModel model) {
    MobilityAccountViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    MobilityAccountViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    MobilityAccountViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    MobilityAccountViewModelInjector.injectResourceStrings(model, resourceStringsProvider.get());
    MobilityAccountViewModelInjector.injectShareService(model, shareServiceProvider.get());
    MobilityAccountViewModelInjector.injectCustomerSummariesService(model, customerSummariesServiceProvider.get());
    MobilityAccountViewModelInjector.injectAppPreferences(model, appPreferencesProvider.get());
    MobilityAccountViewModelInjector.injectBffApiProvider(model, bffApiProviderProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. Language and time-format change services
   * are passed together with DateTimeFormatHelper, so all three reach the model at injection time.
   */
  private ViewAllSchedulesViewModel injectViewAllSchedulesViewModel(ViewAllSchedulesViewModel model) {
    ViewAllSchedulesViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    ViewAllSchedulesViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    ViewAllSchedulesViewModelInjector.injectNetworkConnectivityService(model, networkConnectivityServiceProvider.get());
    ViewAllSchedulesViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    ViewAllSchedulesViewModelInjector.injectDeviceGroupsService(model, deviceGroupsServiceProvider.get());
    ViewAllSchedulesViewModelInjector.injectDateTimeFormatHelper(model, dateTimeFormatHelperProvider.get());
    ViewAllSchedulesViewModelInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
    ViewAllSchedulesViewModelInjector.injectTimeFormatChangeService(model, timeFormatChangeServiceProvider.get());
    return model;
  }

  /**
   * This uses the same base-then-subclass order as the starting screen. The shared boost services
   * are injected first, then vault and analytics through the upgrade injector.
   */
  private BoostUpgradeViewModel injectBoostUpgradeViewModel(BoostUpgradeViewModel model) {
    BaseBoostViewModelInjector.injectBoostFlowService(model, boostFlowServiceProvider.get());
    BaseBoostViewModelInjector.injectBoostFlowServiceQC(model, boostFlowServiceQCProvider.get());
    BaseBoostViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    BaseBoostViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    BoostUpgradeViewModelInjector.injectVaultService(model, vaultServiceProvider.get());
    BoostUpgradeViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. Only the hub onboarding flow and
   * navigation are wired.
   */
  private ModemConnectedViewModel injectModemConnectedViewModel(ModemConnectedViewModel model) {
    ModemConnectedViewModelInjector.injectHubOnBoardingFlowService(model, hubOnBoardingFlowServiceProvider.get());
    ModemConnectedViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. Navigation and the hand-off token service
   * are the only dependencies.
   */
  private WebViewModel injectWebViewModel(WebViewModel model) {
    WebViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    WebViewModelInjector.injectHandOffTokenService(model, handOffTokenServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. No navigation service is injected here,
   * unlike most other helpers in this class.
   */
  private BoostV2DetailsViewModel injectBoostV2DetailsViewModel(BoostV2DetailsViewModel model) {
    BoostV2DetailsViewModelInjector.injectDateTimeFormatHelper(model, dateTimeFormatHelperProvider.get());
    BoostV2DetailsViewModelInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
    BoostV2DetailsViewModelInjector.injectResourceStrings(model, resourceStringsProvider.get());
    BoostV2DetailsViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    BoostV2DetailsViewModelInjector.injectWiFiConnectivityMonitor(model, wiFiConnectivityMonitorProvider.get());
    BoostV2DetailsViewModelInjector.injectCcEnabledDevicesStatusService(model, ccEnabledDevicesStatusServiceProvider.get());
    return model;
  }

  /**
   * This is the largest set in the class, with twelve services injected one after another. Each
   * get() runs in the order listed, so any provider that builds its object lazily does so in this
   * sequence.
   */
  private ModemSpeedDetailsViewModel injectModemSpeedDetailsViewModel(ModemSpeedDetailsViewModel model) {
    ModemSpeedDetailsViewModelInjector.injectDatabaseService(model, databaseServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectSpeedTestService(model, speedTestServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectNetworkConnectivityService(model, networkConnectivityServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectModemStatusService(model, modemStatusServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectNetworkDataService(model, networkDataServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectBffNetworkStatusService(model, bffNetworkStatusServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectCustomerSummariesService(model, customerSummariesServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectVaultService(model, vaultServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
    ModemSpeedDetailsViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    return model;
  }

  /**
   * This fills the given model in place and returns it. The set is navigation, analytics, vault,
   * language change and user preferences.
   */
  private WelcomeKitHowDoIDetailViewModel injectWelcomeKitHowDoIDetailViewModel(WelcomeKitHowDoIDetailViewModel model) {
    WelcomeKitHowDoIDetailViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    WelcomeKitHowDoIDetailViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    WelcomeKitHowDoIDetailViewModelInjector.injectVaultService(model, vaultServiceProvider.get());
    WelcomeKitHowDoIDetailViewModelInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
    WelcomeKitHowDoIDetailViewModelInjector.injectUserPreferences(model, userPreferencesProvider.get());
    return model;
  }

  /**
   * The eight BaseSetupViewModelInjector calls come first, then the
   * BoostV2DiscoverySetupViewModelInjector calls.
   */
  private BoostV2DiscoverySetupViewModel injectBoostV2DiscoverySetupViewModel(BoostV2DiscoverySetupViewModel model) {
    BaseSetupViewModelInjector.injectNavigationService(model, navigationServiceProvider.get());
    BaseSetupViewModelInjector.injectBaseSetupFlowService(model, baseSetupFlowServiceProvider.get());
    BaseSetupViewModelInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
    BaseSetupViewModelInjector.injectVaultService(model, vaultServiceProvider.get());
    BaseSetupViewModelInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
    BaseSetupViewModelInjector.injectCustomerSummariesService(model, customerSummariesServiceProvider.get());
    BaseSetupViewModelInjector.injectAppPreferences(model, appPreferencesProvider.get());
    BaseSetupViewModelInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
    // These are the subclass-specific services. They are applied after every base setup field is
    // set.
    BoostV2DiscoverySetupViewModelInjector.injectCcEnabledDevicesStatusService(model, ccEnabledDevicesStatusServiceProvider.get());
    // baseSetupFlowServiceProvider.get() is called a second time here, through the subclass
    // injector. If the provider is not scoped, this object can differ from the one passed to the
    // base injector. Removing either call changes what that injector's target receives.
    BoostV2DiscoverySetupViewModelInjector.injectBaseSetupFlowService(model, baseSetupFlowServiceProvider.get());
    BoostV2DiscoverySetupViewModelInjector.injectNetworkConnectivityService(model, networkConnectivityServiceProvider.get());
    return model;
  }
}
