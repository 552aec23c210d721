package app.di;

import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import converter.JsonConverter;

import com.contentful.java.cda.CDAClient;
import com.contentful.vault.Vault;
import com.valmetro.mywifi.database.AppDatabase;
import com.valmetro.mywifi.receiver.NotificationDismissedReceiver;
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupSuccessViewModel;
import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupSuccessViewModelInjector;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.OnboardingStepFactory;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.QcBoostStepScreenFactory;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.service.rest.ContentfulApi;
import com.valmetro.mywifi.service.rest.ContentfulApiProvider;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;
import com.valmetro.mywifi.service.rest.MyWifiApi;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.utils.FeatureFlags;
import com.valmetro.mywifi.utils.JsonNoContentInterceptor;
import com.valmetro.mywifi.utils.ValidityTrustManager;

import dagger.internal.DoubleCheck;

import injectors.NotificationDismissedReceiverInjector;

import java.security.KeyStore;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.di.AppModule;
import modules.AppModule_ProvideAnalyticsServiceFactory;
import modules.AppModule_ProvideAppDatabaseFactory;
import modules.AppModule_ProvideAppPreferencesFactory;
import modules.AppModule_ProvideBoostPreferencesFactory;
import modules.AppModule_ProvideBoostStepScreenFactoryFactory;
import modules.AppModule_ProvideConnectivityManagerFactory;
import modules.AppModule_ProvideDatabaseServiceFactory;
import modules.AppModule_ProvideDateTimeFormatHelperFactory;
import modules.AppModule_ProvideDeviceInformationServiceFactory;
import modules.AppModule_ProvideGroupingPreferencesFactory;
import modules.AppModule_ProvideLanguageChangeServiceFactory;
import modules.AppModule_ProvideLinkProviderServiceFactory;
import modules.AppModule_ProvideLocationManagerFactory;
import modules.AppModule_ProvideLocationServiceFactory;
import modules.AppModule_ProvideNetworkConnectivityServiceFactory;
import modules.AppModule_ProvidePerformanceTracerFactory;
import modules.AppModule_ProvideQcBoostStepScreenFactoryFactory;
import modules.AppModule_ProvideRegionChangeServiceFactory;
import modules.AppModule_ProvideRemoteConfigServiceFactory;
import modules.AppModule_ProvideResourceStringsFactory;
import modules.AppModule_ProvideRxErrorReporterFactory;
import modules.AppModule_ProvideSharedPreferencesFactory;
import modules.AppModule_ProvideSupportAndFeedbackServiceFactory;
import modules.AppModule_ProvideTimeFormatChangeServiceFactory;
import modules.AppModule_ProvideUserSessionFactory;
import modules.AppModule_ProvideWiFiConnectivityMonitorFactory;
import modules.AppModule_ProvideWifiManagerFactory;
import modules.AppModule_ProvideWifiServiceFactory;
import app.di2.BoostServiceModule;
import modules.BoostServiceModule_ProvideBoostApiProviderFactory;
import modules.BoostServiceModule_ProvideBoostConfigurationServiceFactory;
import modules.BoostServiceModule_ProvideBoostConnectivityServiceFactory;
import modules.BoostServiceModule_ProvideBoostDataSyncServiceFactory;
import modules.BoostServiceModule_ProvideBoostSignalStrengthServiceFactory;
import modules.BoostServiceModule_ProvideBoostStatusServiceFactory;
import modules.BoostServiceModule_ProvideBoostSyncFlowServiceFactory;
import modules.BoostServiceModule_ProvideHostnameVerifierFactory;
import modules.BoostServiceModule_ProvideHttpLoggingInterceptorFactory;
import modules.BoostServiceModule_ProvideJsonConverterFactory;
import modules.BoostServiceModule_ProvideOkHttpClientFactory;
import modules.BoostServiceModule_ProvideRetrofitBuilderFactory;
import app.di2.ContentfulModule;
import modules.ContentfulModule_ProvideCdaClientFactory;
import modules.ContentfulModule_ProvideContentfulApiFactory;
import modules.ContentfulModule_ProvideContentfulApiProviderFactory;
import modules.ContentfulModule_ProvideHttpLoggingInterceptorFactory;
import modules.ContentfulModule_ProvideOkHttpClientFactory;
import modules.ContentfulModule_ProvideTranslationServiceFactory;
import modules.ContentfulModule_ProvideVaultFactory;
import modules.ContentfulModule_ProvideVaultServiceFactory;
import app.di2.CredentialsModule;
import modules.CredentialsModule_ProvideCredentialRequestFactory;
import modules.CredentialsModule_ProvideCredentialsClientFactory;
import modules.FlowServiceModule;
import modules.FlowServiceModule_ProvideBffPushServiceFactory;
import modules.FlowServiceModule_ProvideBoostDiscoveryServiceFactory;
import modules.FlowServiceModule_ProvideBoostFlowServiceFactory;
import modules.FlowServiceModule_ProvideBoostFlowServiceQCFactory;
import modules.FlowServiceModule_ProvideBoostNetworkConnectionServiceFactory;
import modules.FlowServiceModule_ProvideBoostUpgradeServiceFactory;
import modules.FlowServiceModule_ProvideCredentialSmartLockFactory;
import modules.FlowServiceModule_ProvideDeepLinkHandlerFactory;
import modules.FlowServiceModule_ProvideDeviceGroupsApiServiceFactory;
import modules.FlowServiceModule_ProvideDeviceGroupsServiceFactory;
import modules.FlowServiceModule_ProvideDeviceListServiceFactory;
import modules.FlowServiceModule_ProvideDeviceProfileApiServiceFactory;
import modules.FlowServiceModule_ProvideFeatureFlagsFactory;
import modules.FlowServiceModule_ProvideHubOnBoardingFlowServiceFactory;
import modules.FlowServiceModule_ProvideLoadingStateStoreFactory;
import modules.FlowServiceModule_ProvideLogoutServiceFactory;
import modules.FlowServiceModule_ProvideModemStatusServiceFactory;
import modules.FlowServiceModule_ProvideNahSetupFlowServiceFactory;
import modules.FlowServiceModule_ProvideNavigationServiceFactory;
import modules.FlowServiceModule_ProvideNewBoostNetworkServiceFactory;
import modules.FlowServiceModule_ProvideOnboardingStepFactoryFactory;
import modules.FlowServiceModule_ProvidePermissionServiceFactory;
import modules.FlowServiceModule_ProvideRecommendationServiceFactory;
import modules.FlowServiceModule_ProvideShareServiceFactory;
import modules.FlowServiceModule_ProvideTopControllerServiceFactory;
import modules.ServiceModule;
import modules.ServiceModule_ProvideAddOnsServiceFactory;
import modules.ServiceModule_ProvideBffApiProviderFactory;
import modules.ServiceModule_ProvideBffDeviceStatusServiceFactory;
import modules.ServiceModule_ProvideBffNetworkStatusServiceFactory;
import modules.ServiceModule_ProvideCcEnabledDevicesStatusServiceFactory;
import modules.ServiceModule_ProvideCustomerSummariesServiceFactory;
import modules.ServiceModule_ProvideDataUsageServiceFactory;
import modules.ServiceModule_ProvideHttpLoggingInterceptorFactory;
import modules.ServiceModule_ProvideJsonConverterFactory;
import modules.ServiceModule_ProvideMyWifiApiFactory;
import modules.ServiceModule_ProvideNetworkDataServiceFactory;
import modules.ServiceModule_ProvideNetworkSecurityServiceFactory;
import modules.ServiceModule_ProvideNoContentInterceptorFactory;
import modules.ServiceModule_ProvideNotificationServiceFactory;
import modules.ServiceModule_ProvideOkHttpClientFactory;
import modules.ServiceModule_ProvidePauseWifiServiceFactory;
import modules.ServiceModule_ProvideSpeedTestServiceFactory;
import modules.ServiceModule_ProvideSweeprServiceFactory;
import modules.ServiceModule_ProvideTelusOnlineSecurityServiceFactory;
import app.di2.SslProvider;
import modules.SslProvider_ProvideClientKeyStoreFactory;
import modules.SslProvider_ProvideKeyManagerFactoryFactory;
import modules.SslProvider_ProvideSslContextFactory;
import modules.SslProvider_ProvideTrustKeyStoreFactory;
import modules.SslProvider_ProvideTrustManagerFactoryFactory;
import modules.SslProvider_ProvideValidityTrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;

import retrofit2.Retrofit;

/**
 * Holds one Provider per binding and builds them all once in initialize. Each factory keeps the
 * Provider object it was given at the moment it was called. So a field must be assigned before any
 * later line passes it on; passing a still-unassigned field hands that factory a null Provider.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<BoostStepScreenFactory> boostStepScreenFactory;
    private Provider<AddOnsService> addOnsService;
    private Provider<BoostDiscoveryService> boostDiscoveryService;
    private Provider<DeviceGroupsApiService> deviceGroupsApiService;
    private Provider<WifiManager> wifiManager;
    private Provider<DeviceProfileApiService> deviceProfileApiService;
    private Provider<ConnectivityManager> connectivityManager;
    private Provider<DeviceInformationService> deviceInformationService;
    private Provider<NetworkConnectivityService> networkConnectivityService;
    private Provider<DeviceGroupsService> deviceGroupsService;
    private Provider<WiFiConnectivityMonitor> wifiConnectivityMonitor;
    private Provider<RecommendationService> recommendationService;
    private Provider<HttpLoggingInterceptor> boostLoggingInterceptor;
    private Provider<SpeedTestService> speedTestService;
    private Provider<KeyStore> clientKeyStore;
    private Provider<NetworkSecurityService> networkSecurityService;
    private Provider<KeyManagerFactory> keyManagerFactory;
    private Provider<GroupingPreferences> groupingPreferences;
    private Provider<KeyStore> trustKeyStore;
    private Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;
    private Provider<TrustManagerFactory> trustManagerFactory;
    private Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityService;
    private Provider<ValidityTrustManager> trustManager;
    private Provider<LordetoService> lordetoService;
    private Provider<SSLContext> sslContext;
    private Provider<LogoutService> logoutService;
    private Provider<HostnameVerifier> hostnameVerifier;
    private Provider<NewBoostNetworkService> newBoostNetworkService;
    private Provider<OkHttpClient> boostOkHttpClient;
    private Provider<LocationManager> locationManager;
    private Provider<JsonConverter> boostJsonConverter;
    private Provider<LocationService> locationService;
    private Provider<Retrofit.Builder> retrofitBuilder;
    private Provider<SupportAndFeedbackService> supportAndFeedbackService;
    private Provider<BoostApiProvider> boostApiProvider;
    private Provider<TimeFormatChangeService> timeFormatChangeService;
    private Provider<BoostConfigurationService> boostConfigurationService;
    private Provider<TranslationService> translationService;
    private Provider<AnalyticsService> analyticsService;
    private Provider<RegionChangeService> regionChangeService;
    private Provider<BoostStatusService> boostStatusService;
    private Provider<BffPushService> bffPushService;
    private Provider<BoostDataSyncService> boostDataSyncService;
    private Provider<DeepLinkHandler> deepLinkHandler;
    private Provider<WifiService> wifiService;
    private Provider<NahSetupFlowService> nahSetupFlowService;
    private Provider<BoostNetworkConnectionService> boostNetworkConnectionService;
    private Provider<BoostConnectivityService> boostConnectivityService;
    private Provider<BoostSyncFlowService> boostSyncFlowService;
    private Provider<PermissionService> permissionService;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<BoostUpgradeService> boostUpgradeService;
    private Provider<AppPreferences> appPreferences;
    private Provider<CDAClient> cdaClient;
    private Provider<UserSession> userSession;
    private Provider<Vault> vault;
    private Provider<LinkProviderService> linkProviderService;
    private Provider<VaultService> vaultService;
    private Provider<HttpLoggingInterceptor> loggingInterceptor;
    private Provider<BoostFlowService> boostFlowService;
    private Provider<JsonNoContentInterceptor> noContentInterceptor;
    private Provider<QcBoostStepScreenFactory> qcBoostStepScreenFactory;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<BoostFlowServiceQC> boostFlowServiceQC;
    private Provider<JsonConverter> jsonConverter;
    private Provider<ShareService> shareService;
    private Provider<MyWifiApi> myWifiApi;
    private Provider<PauseWifiService> pauseWifiService;
    private Provider<FeatureFlags> featureFlags;
    private Provider<HttpLoggingInterceptor> contentfulLoggingInterceptor;
    private Provider<PerformanceTracer> performanceTracer;
    private Provider<OkHttpClient> contentfulOkHttpClient;
    private Provider<LoadingStateStore> loadingStateStore;
    private Provider<ContentfulApi> contentfulApi;
    private Provider<ResourceStrings> resourceStrings;
    private Provider<ContentfulApiProvider> contentfulApiProvider;
    private Provider<RemoteConfigService> remoteConfigService;
    private Provider<LanguageChangeService> languageChangeService;
    private Provider<BffApiProvider> bffApiProvider;
    private Provider<TopControllerService> topControllerService;
    private Provider<CustomerSummariesService> customerSummariesService;
    private Provider<OnboardingStepFactory> onboardingStepFactory;
    private Provider<AppDatabase> appDatabase;
    private Provider<HubOnBoardingFlowService> hubOnBoardingFlowService;
    private Provider<DatabaseService> databaseService;
    private Provider<BffDeviceStatusService> bffDeviceStatusService;
    private Provider<BffNetworkStatusService> bffNetworkStatusService;
    private Provider<DataUsageService> dataUsageService;
    private Provider<BoostPreferences> boostPreferences;
    private Provider<BoostSignalStrengthService> boostSignalStrengthService;
    private Provider<RxErrorReporter> rxErrorReporter;
    private Provider<NetworkDataService> networkDataService;
    private Provider<ModemStatusService> modemStatusService;
    private Provider<NavigationService> navigationService;
    /**
     * Kept after initialize because createRemoteConfigService still needs the module to build
     * instances on demand.
     */
    private final AppModule appModule;

    /**
     * Builds a new RemoteConfigService on every call, so callers never share state through it.
     * ResourceStrings comes from its scoped provider, so every such instance reads the same one.
     */
    private RemoteConfigService createRemoteConfigService() {
        return AppModule_ProvideRemoteConfigServiceFactory.provideRemoteConfigService(appModule, resourceStrings.get());
    }

    /**
     * Sets the navigation and analytics dependencies on a view model that was built somewhere
     * else, then returns that same object. It reads the providers, so it is only usable after
     * initialize has run.
     */
    private DeviceGroupSuccessViewModel injectDeviceGroupSuccessViewModel(DeviceGroupSuccessViewModel viewModel) {
        DeviceGroupSuccessViewModelInjector.injectNavigationService(viewModel, navigationService.get());
        DeviceGroupSuccessViewModelInjector.injectAnalyticsService(viewModel, analyticsService.get());
        return viewModel;
    }

    /**
     * Same pattern as the view model injector. The receiver receives the single scoped
     * AnalyticsService, not a fresh one.
     */
    private NotificationDismissedReceiver injectNotificationDismissedReceiver(NotificationDismissedReceiver receiver) {
        NotificationDismissedReceiverInjector.injectAnalyticsService(receiver, analyticsService.get());
        return receiver;
    }

    // Wires the provider graph; scoped bindings are wrapped in DoubleCheck so each is created once.
    private void initialize(FlowServiceModule flowServiceModuleParam, ServiceModule serviceModuleParam, ContentfulModule contentfulModuleParam, AppModule appModuleParam, SslProvider sslProviderParam, BoostServiceModule boostServiceModuleParam, CredentialsModule credentialsModuleParam) {
        // The SharedPreferences provider is assigned inside the argument list. The field is
        // therefore set before the AppPreferences factory captures it, and before the next lines
        // pass the same scoped instance to UserSession, FeatureFlags and the other preference
        // wrappers.
        appPreferences = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, sharedPreferences = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam))));
        // UserSession reads the same SharedPreferences instance as AppPreferences, so both
        // wrappers see each other's writes.
        userSession = DoubleCheck.provider(AppModule_ProvideUserSessionFactory.create(appModuleParam, sharedPreferences));
        linkProviderService = DoubleCheck.provider(AppModule_ProvideLinkProviderServiceFactory.create(appModuleParam));
        loggingInterceptor = DoubleCheck.provider(ServiceModule_ProvideHttpLoggingInterceptorFactory.create(serviceModuleParam));
        // The local raw Provider aliases the field. Either name refers to the same DoubleCheck, so
        // passing the local instead of the field changes nothing about scoping.
        Provider noContentInterceptorProvider = noContentInterceptor = DoubleCheck.provider(ServiceModule_ProvideNoContentInterceptorFactory.create(serviceModuleParam));
        // This is the client for the main API. It is built from its own logging interceptor and
        // the no-content interceptor, separate from the Boost and Contentful clients below.
        // Changing one client's interceptors does not affect the other two.
        okHttpClient = DoubleCheck.provider(ServiceModule_ProvideOkHttpClientFactory.create(serviceModuleParam, loggingInterceptor, noContentInterceptorProvider));
        Provider jsonConverterProvider = jsonConverter = DoubleCheck.provider(ServiceModule_ProvideJsonConverterFactory.create(serviceModuleParam));
        // MyWifiApi is bound to this client and this converter. The Boost side has its own
        // converter instance (boostJsonConverter), even though both are JsonConverter.
        myWifiApi = DoubleCheck.provider(ServiceModule_ProvideMyWifiApiFactory.create(serviceModuleParam, okHttpClient, jsonConverterProvider));
        featureFlags = DoubleCheck.provider(FlowServiceModule_ProvideFeatureFlagsFactory.create(flowServiceModuleParam, sharedPreferences));
        performanceTracer = DoubleCheck.provider(AppModule_ProvidePerformanceTracerFactory.create(appModuleParam, userSession, appPreferences));
        loadingStateStore = DoubleCheck.provider(FlowServiceModule_ProvideLoadingStateStoreFactory.create(flowServiceModuleParam));
        // This is the one binding here that is not wrapped in DoubleCheck. Every get() on
        // remoteConfigService yields a new RemoteConfigService, while the ResourceStrings it
        // receives is scoped and shared. Wrapping it would change how many instances the services
        // below hold.
        Provider remoteConfigServiceProvider = remoteConfigService = AppModule_ProvideRemoteConfigServiceFactory.create(appModuleParam, resourceStrings = DoubleCheck.provider(AppModule_ProvideResourceStringsFactory.create(appModuleParam)));
        // BffApiProvider is created inline so it exists before CustomerSummariesService captures
        // it. Every later BFF-based service reuses this same scoped provider. It receives the
        // unscoped RemoteConfigService provider, so it may get its own instance.
        customerSummariesService = DoubleCheck.provider(ServiceModule_ProvideCustomerSummariesServiceFactory.create(serviceModuleParam, bffApiProvider = DoubleCheck.provider(ServiceModule_ProvideBffApiProviderFactory.create(serviceModuleParam, myWifiApi, appPreferences, featureFlags, performanceTracer, loadingStateStore, remoteConfigServiceProvider)), appPreferences, remoteConfigService));
        Provider appDatabaseProvider = appDatabase = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam));
        // DatabaseService needs both the BFF provider and the Room-style AppDatabase. It must
        // therefore follow line 342, and line 343 must stay directly above it.
        Provider databaseServiceProvider = databaseService = DoubleCheck.provider(AppModule_ProvideDatabaseServiceFactory.create(appModuleParam, bffApiProvider, appDatabaseProvider));
        // Network status is the hub that many later services read: modem status, data usage,
        // device information, recommendations, speed test and others. It has to be set before any
        // of them.
        bffNetworkStatusService = DoubleCheck.provider(ServiceModule_ProvideBffNetworkStatusServiceFactory.create(serviceModuleParam, bffApiProvider, sharedPreferences, featureFlags, databaseServiceProvider, performanceTracer, appPreferences, remoteConfigService));
        boostPreferences = DoubleCheck.provider(AppModule_ProvideBoostPreferencesFactory.create(appModuleParam, sharedPreferences));
        Provider rxErrorReporterProvider = rxErrorReporter = DoubleCheck.provider(AppModule_ProvideRxErrorReporterFactory.create(appModuleParam));
        // ModemStatusService waits on customer summaries, network status and boost preferences.
        // Navigation, the flow services and logout take it next, so it must stay above line 351.
        modemStatusService = DoubleCheck.provider(FlowServiceModule_ProvideModemStatusServiceFactory.create(flowServiceModuleParam, userSession, customerSummariesService, appPreferences, bffNetworkStatusService, boostPreferences, loadingStateStore, rxErrorReporterProvider));
        Provider dateTimeFormatHelperProvider = dateTimeFormatHelper = DoubleCheck.provider(AppModule_ProvideDateTimeFormatHelperFactory.create(appModuleParam));
        Provider notificationServiceProvider = notificationService = DoubleCheck.provider(ServiceModule_ProvideNotificationServiceFactory.create(serviceModuleParam, bffApiProvider, dateTimeFormatHelperProvider, performanceTracer, appPreferences, remoteConfigService, userSession, rxErrorReporter));
        // NavigationService is built after modem status and notifications because it holds both.
        // The Boost, QC, hub, NAH setup and logout flows are all wired with this one scoped
        // instance.
        navigationService = DoubleCheck.provider(FlowServiceModule_ProvideNavigationServiceFactory.create(flowServiceModuleParam, appPreferences, userSession, linkProviderService, modemStatusService, bffApiProvider, notificationServiceProvider));
        boostStepScreenFactory = DoubleCheck.provider(AppModule_ProvideBoostStepScreenFactoryFactory.create(appModuleParam, userSession, appPreferences));
        boostDiscoveryService = DoubleCheck.provider(FlowServiceModule_ProvideBoostDiscoveryServiceFactory.create(flowServiceModuleParam, remoteConfigService, featureFlags));
        wifiManager = DoubleCheck.provider(AppModule_ProvideWifiManagerFactory.create(appModuleParam));
        // The ConnectivityManager provider is assigned inline and used only by
        // NetworkConnectivityService. The monitor on the next line and the Lordeto and new-Boost
        // services receive the same connectivity service.
        Provider networkConnectivityServiceProvider = networkConnectivityService = DoubleCheck.provider(AppModule_ProvideNetworkConnectivityServiceFactory.create(appModuleParam, connectivityManager = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModuleParam))));
        // The Wi-Fi monitor combines the WifiManager, boost preferences and network connectivity.
        // Boost API routing and status below depend on it, so wifiManager must be set first.
        wifiConnectivityMonitor = DoubleCheck.provider(AppModule_ProvideWiFiConnectivityMonitorFactory.create(appModuleParam, wifiManager, boostPreferences, networkConnectivityServiceProvider));
        boostLoggingInterceptor = DoubleCheck.provider(BoostServiceModule_ProvideHttpLoggingInterceptorFactory.create(boostServiceModuleParam));
        // The client key store feeds the KeyManagerFactory. This supplies the client side of the
        // Boost TLS setup.
        keyManagerFactory = DoubleCheck.provider(SslProvider_ProvideKeyManagerFactoryFactory.create(sslProviderParam, clientKeyStore = DoubleCheck.provider(SslProvider_ProvideClientKeyStoreFactory.create(sslProviderParam))));
        // The trust chain is built inside-out: trust key store, then TrustManagerFactory, then
        // ValidityTrustManager. Each step is scoped, so there is a single trust manager for the
        // app.
        Provider trustManagerProvider = trustManager = DoubleCheck.provider(SslProvider_ProvideValidityTrustManagerFactory.create(sslProviderParam, trustManagerFactory = DoubleCheck.provider(SslProvider_ProvideTrustManagerFactoryFactory.create(sslProviderParam, trustKeyStore = DoubleCheck.provider(SslProvider_ProvideTrustKeyStoreFactory.create(sslProviderParam))))));
        // The SSLContext pairs the key managers with that same ValidityTrustManager. Both
        // providers must be assigned before this line.
        sslContext = DoubleCheck.provider(SslProvider_ProvideSslContextFactory.create(sslProviderParam, keyManagerFactory, trustManagerProvider));
        Provider hostnameVerifierProvider = hostnameVerifier = DoubleCheck.provider(BoostServiceModule_ProvideHostnameVerifierFactory.create(boostServiceModuleParam));
        // This is the Boost HTTP client. It receives the SSLContext, the same trust manager
        // instance and a dedicated hostname verifier, in that order. The main and Contentful
        // clients use none of these SSL bindings.
        boostOkHttpClient = DoubleCheck.provider(BoostServiceModule_ProvideOkHttpClientFactory.create(boostServiceModuleParam, boostLoggingInterceptor, sslContext, trustManager, hostnameVerifierProvider));
        Provider boostJsonConverterProvider = boostJsonConverter = DoubleCheck.provider(BoostServiceModule_ProvideJsonConverterFactory.create(boostServiceModuleParam));
        // The Retrofit.Builder is scoped, so every get() returns the same builder object. Anything
        // configured on it by one caller is seen by the next.
        Provider retrofitBuilderProvider = retrofitBuilder = DoubleCheck.provider(BoostServiceModule_ProvideRetrofitBuilderFactory.create(boostServiceModuleParam, boostOkHttpClient, boostJsonConverterProvider));
        // BoostApiProvider is created inline here because it needs the Retrofit builder, the Wi-Fi
        // monitor and boost preferences. BoostConfigurationService captures it, and pause Wi-Fi
        // and status reuse it later.
        boostConfigurationService = DoubleCheck.provider(BoostServiceModule_ProvideBoostConfigurationServiceFactory.create(boostServiceModuleParam, boostApiProvider = DoubleCheck.provider(BoostServiceModule_ProvideBoostApiProviderFactory.create(boostServiceModuleParam, boostPreferences, wifiConnectivityMonitor, retrofitBuilderProvider)), remoteConfigService));
        Provider analyticsServiceProvider = analyticsService = DoubleCheck.provider(AppModule_ProvideAnalyticsServiceFactory.create(appModuleParam, appPreferences));
        // BoostStatusService is assigned inside the data-sync arguments, so it exists before sync
        // captures it. It also takes analytics, which is why analyticsService is set on the line
        // above.
        boostDataSyncService = DoubleCheck.provider(BoostServiceModule_ProvideBoostDataSyncServiceFactory.create(boostServiceModuleParam, boostStatusService = DoubleCheck.provider(BoostServiceModule_ProvideBoostStatusServiceFactory.create(boostServiceModuleParam, boostApiProvider, wifiConnectivityMonitor, boostPreferences, boostConfigurationService, remoteConfigService, featureFlags, analyticsServiceProvider)), boostConfigurationService, boostPreferences, boostDiscoveryService, remoteConfigService));
        Provider wifiServiceProvider = wifiService = DoubleCheck.provider(AppModule_ProvideWifiServiceFactory.create(appModuleParam, wifiManager));
        // The network connection service needs WifiService from line 368. The connectivity service
        // on the next line then needs both of them.
        Provider boostNetworkConnectionServiceProvider = boostNetworkConnectionService = DoubleCheck.provider(FlowServiceModule_ProvideBoostNetworkConnectionServiceFactory.create(flowServiceModuleParam, boostPreferences, boostDiscoveryService, wifiServiceProvider));
        // BoostConnectivityService ties discovery, data sync, the network connection and
        // configuration together. The sync flow and both Boost flows take it, so it must stay
        // above them.
        Provider boostConnectivityServiceProvider = boostConnectivityService = DoubleCheck.provider(BoostServiceModule_ProvideBoostConnectivityServiceFactory.create(boostServiceModuleParam, boostDiscoveryService, boostDataSyncService, boostPreferences, boostNetworkConnectionServiceProvider, boostConfigurationService));
        boostSyncFlowService = DoubleCheck.provider(BoostServiceModule_ProvideBoostSyncFlowServiceFactory.create(boostServiceModuleParam, boostDataSyncService, wifiConnectivityMonitor, boostConnectivityServiceProvider));
        permissionService = DoubleCheck.provider(FlowServiceModule_ProvidePermissionServiceFactory.create(flowServiceModuleParam));
        boostUpgradeService = DoubleCheck.provider(FlowServiceModule_ProvideBoostUpgradeServiceFactory.create(flowServiceModuleParam, boostPreferences, bffApiProvider, performanceTracer));
        cdaClient = DoubleCheck.provider(ContentfulModule_ProvideCdaClientFactory.create(contentfulModuleParam));
        Provider vaultProvider = vault = DoubleCheck.provider(ContentfulModule_ProvideVaultFactory.create(contentfulModuleParam));
        // VaultService combines the Contentful CDA client with the Vault. Flows, data usage,
        // translation, Lordeto and recommendations all share this single instance.
        Provider vaultServiceProvider = vaultService = DoubleCheck.provider(ContentfulModule_ProvideVaultServiceFactory.create(contentfulModuleParam, cdaClient, vaultProvider));
        // The standard Boost flow. Its argument list matches the QC flow on line 379 except for
        // the step screen factory. Keep the two lists in step when adding a dependency to either
        // one.
        boostFlowService = DoubleCheck.provider(FlowServiceModule_ProvideBoostFlowServiceFactory.create(flowServiceModuleParam, navigationService, linkProviderService, userSession, boostPreferences, boostStepScreenFactory, boostConnectivityService, boostSyncFlowService, permissionService, analyticsService, modemStatusService, boostUpgradeService, vaultServiceProvider, appPreferences, boostStatusService));
        // The QC variant has its own scoped step screen factory, built from the same UserSession
        // and AppPreferences as the standard one.
        Provider qcBoostStepScreenFactoryProvider = qcBoostStepScreenFactory = DoubleCheck.provider(AppModule_ProvideQcBoostStepScreenFactoryFactory.create(appModuleParam, userSession, appPreferences));
        // Passes vaultService where the standard flow passes the local alias. Both names hold the
        // same DoubleCheck, so the two flows share one VaultService.
        boostFlowServiceQC = DoubleCheck.provider(FlowServiceModule_ProvideBoostFlowServiceQCFactory.create(flowServiceModuleParam, navigationService, linkProviderService, userSession, boostPreferences, qcBoostStepScreenFactoryProvider, boostConnectivityService, boostSyncFlowService, permissionService, analyticsService, modemStatusService, boostUpgradeService, vaultService, appPreferences, boostStatusService));
        shareService = DoubleCheck.provider(FlowServiceModule_ProvideShareServiceFactory.create(flowServiceModuleParam));
        // Pause Wi-Fi talks through the Boost API provider, not the BFF one. It is also a
        // dependency of NetworkDataService, so it must come before line 390.
        pauseWifiService = DoubleCheck.provider(ServiceModule_ProvidePauseWifiServiceFactory.create(serviceModuleParam, navigationService, boostApiProvider, analyticsService, remoteConfigService));
        // The Contentful stack is built innermost first: logging interceptor, then its own
        // OkHttpClient, then ContentfulApi, then the provider. It shares no HTTP client or
        // interceptor with the other two stacks.
        contentfulApiProvider = DoubleCheck.provider(ContentfulModule_ProvideContentfulApiProviderFactory.create(contentfulModuleParam, contentfulApi = DoubleCheck.provider(ContentfulModule_ProvideContentfulApiFactory.create(contentfulModuleParam, contentfulOkHttpClient = DoubleCheck.provider(ContentfulModule_ProvideOkHttpClientFactory.create(contentfulModuleParam, contentfulLoggingInterceptor = DoubleCheck.provider(ContentfulModule_ProvideHttpLoggingInterceptorFactory.create(contentfulModuleParam))))))));
        languageChangeService = DoubleCheck.provider(AppModule_ProvideLanguageChangeServiceFactory.create(appModuleParam));
        topControllerService = DoubleCheck.provider(FlowServiceModule_ProvideTopControllerServiceFactory.create(flowServiceModuleParam));
        Provider onboardingStepFactoryProvider = onboardingStepFactory = DoubleCheck.provider(FlowServiceModule_ProvideOnboardingStepFactoryFactory.create(flowServiceModuleParam));
        // The hub onboarding flow is wired after navigation, permissions and modem status. Deep
        // links, the NAH setup flow, logout and the new-Boost service take it, so it must stay
        // above them.
        hubOnBoardingFlowService = DoubleCheck.provider(FlowServiceModule_ProvideHubOnBoardingFlowServiceFactory.create(flowServiceModuleParam, navigationService, onboardingStepFactoryProvider, permissionService, performanceTracer, userSession, modemStatusService, analyticsService));
        bffDeviceStatusService = DoubleCheck.provider(ServiceModule_ProvideBffDeviceStatusServiceFactory.create(serviceModuleParam, bffApiProvider, modemStatusService, performanceTracer, featureFlags, remoteConfigService));
        // Data usage reads network status, the date-time helper, Vault and customer summaries. It
        // joins BFF and Contentful data, and logout takes it later.
        dataUsageService = DoubleCheck.provider(ServiceModule_ProvideDataUsageServiceFactory.create(serviceModuleParam, bffNetworkStatusService, dateTimeFormatHelper, vaultService, bffApiProvider, customerSummariesService, appPreferences, performanceTracer, remoteConfigService, featureFlags));
        // Signal strength combines WifiService, Boost status and the sync flow. It reaches
        // NetworkDataService only through its local alias on the next line.
        Provider boostSignalStrengthServiceProvider = boostSignalStrengthService = DoubleCheck.provider(BoostServiceModule_ProvideBoostSignalStrengthServiceFactory.create(boostServiceModuleParam, wifiService, boostStatusService, boostSyncFlowService));
        // NetworkDataService brings together Boost, BFF, Vault, modem and pause Wi-Fi state. It is
        // one of the last composites, and logout holds it.
        networkDataService = DoubleCheck.provider(ServiceModule_ProvideNetworkDataServiceFactory.create(serviceModuleParam, boostStatusService, boostSignalStrengthServiceProvider, boostPreferences, wifiConnectivityMonitor, bffNetworkStatusService, pauseWifiService, modemStatusService, databaseService, vaultService, customerSummariesService, appPreferences));
        credentialRequest = DoubleCheck.provider(CredentialsModule_ProvideCredentialRequestFactory.create(credentialsModuleParam));
        Provider credentialsClientProvider = credentialsClient = DoubleCheck.provider(CredentialsModule_ProvideCredentialsClientFactory.create(credentialsModuleParam));
        // The Smart Lock credential helper is built from the credential request and the
        // credentials client. Both must be assigned on the two lines above.
        credentialSmartLock = DoubleCheck.provider(FlowServiceModule_ProvideCredentialSmartLockFactory.create(flowServiceModuleParam, credentialRequest, credentialsClientProvider));
        // The device list service is shared by device groups and logout, so it must come before
        // both.
        deviceListService = DoubleCheck.provider(FlowServiceModule_ProvideDeviceListServiceFactory.create(flowServiceModuleParam, bffDeviceStatusService, boostStatusService, dateTimeFormatHelper, modemStatusService, bffApiProvider));
        Provider addOnsServiceProvider = addOnsService = DoubleCheck.provider(ServiceModule_ProvideAddOnsServiceFactory.create(serviceModuleParam, bffApiProvider, remoteConfigService));
        // The device-groups API also holds AddOnsService, built just above it from the same BFF
        // provider.
        deviceGroupsApiService = DoubleCheck.provider(FlowServiceModule_ProvideDeviceGroupsApiServiceFactory.create(flowServiceModuleParam, bffApiProvider, addOnsServiceProvider));
        deviceProfileApiService = DoubleCheck.provider(FlowServiceModule_ProvideDeviceProfileApiServiceFactory.create(flowServiceModuleParam, bffApiProvider));
        Provider deviceInformationServiceProvider = deviceInformationService = DoubleCheck.provider(AppModule_ProvideDeviceInformationServiceFactory.create(appModuleParam, appPreferences, boostPreferences, bffNetworkStatusService));
        // Device groups combine both API services, the device list, device status and device
        // information. Keep this after lines 394 to 398.
        deviceGroupsService = DoubleCheck.provider(FlowServiceModule_ProvideDeviceGroupsServiceFactory.create(flowServiceModuleParam, deviceGroupsApiService, deviceProfileApiService, deviceListService, bffDeviceStatusService, deviceInformationServiceProvider, analyticsService, remoteConfigService));
        recommendationService = DoubleCheck.provider(FlowServiceModule_ProvideRecommendationServiceFactory.create(flowServiceModuleParam, bffNetworkStatusService, wifiConnectivityMonitor, bffApiProvider, appPreferences, modemStatusService, vaultService, boostStatusService, boostPreferences, featureFlags));
        speedTestService = DoubleCheck.provider(ServiceModule_ProvideSpeedTestServiceFactory.create(serviceModuleParam, bffApiProvider, bffNetworkStatusService, featureFlags, databaseService, boostPreferences));
        networkSecurityService = DoubleCheck.provider(ServiceModule_ProvideNetworkSecurityServiceFactory.create(serviceModuleParam, bffApiProvider, appPreferences, modemStatusService, featureFlags));
        // Grouping preferences use the same SharedPreferences as the other preference wrappers.
        // Logout and the new-Boost service take them too.
        Provider groupingPreferencesProvider = groupingPreferences = DoubleCheck.provider(AppModule_ProvideGroupingPreferencesFactory.create(appModuleParam, sharedPreferences));
        ccEnabledDevicesStatusService = DoubleCheck.provider(ServiceModule_ProvideCcEnabledDevicesStatusServiceFactory.create(serviceModuleParam, bffApiProvider, bffNetworkStatusService, boostPreferences, groupingPreferencesProvider, boostStatusService, featureFlags, analyticsService));
        valmetroOnlineSecurityService = DoubleCheck.provider(ServiceModule_ProvideTelusOnlineSecurityServiceFactory.create(serviceModuleParam, bffApiProvider, appPreferences, customerSummariesService, performanceTracer, modemStatusService, featureFlags));
        Provider lordetoServiceProvider;
        // The local is declared first and then assigned together with the field. Both refer to one
        // scoped LordetoService, and logout receives that instance through the local.
        lordetoService = lordetoServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSweeprServiceFactory.create(serviceModuleParam, bffApiProvider, bffNetworkStatusService, vaultService, customerSummariesService, appPreferences, networkConnectivityService));
        // Logout receives almost every stateful service and preference store, presumably so it can
        // reset them together. Each argument must already be assigned above, so any new stateful
        // service it should reach has to be built before this line and added to both the factory
        // and this list.
        Provider logoutServiceProvider = logoutService = DoubleCheck.provider(FlowServiceModule_ProvideLogoutServiceFactory.create(flowServiceModuleParam, bffApiProvider, appPreferences, userSession, bffNetworkStatusService, bffDeviceStatusService, dataUsageService, notificationService, navigationService, customerSummariesService, networkDataService, hubOnBoardingFlowService, databaseService, boostPreferences, credentialSmartLock, deviceListService, deviceGroupsService, boostStatusService, loadingStateStore, recommendationService, speedTestService,
                networkSecurityService, ccEnabledDevicesStatusService, groupingPreferences, valmetroOnlineSecurityService, lordetoServiceProvider));
        // The new-Boost service holds the logout provider. It must follow line 408; moving it
        // earlier would pass a null Provider.
        newBoostNetworkService = DoubleCheck.provider(FlowServiceModule_ProvideNewBoostNetworkServiceFactory.create(flowServiceModuleParam, boostPreferences, boostDataSyncService, topControllerService, boostSyncFlowService, hubOnBoardingFlowService, logoutServiceProvider, networkConnectivityService, languageChangeService, groupingPreferences, ccEnabledDevicesStatusService, userSession));
        // The LocationManager provider is assigned inline and used only by LocationService, which
        // also needs permissionService from line 372.
        locationService = DoubleCheck.provider(AppModule_ProvideLocationServiceFactory.create(appModuleParam, locationManager = DoubleCheck.provider(AppModule_ProvideLocationManagerFactory.create(appModuleParam)), permissionService));
        supportAndFeedbackService = DoubleCheck.provider(AppModule_ProvideSupportAndFeedbackServiceFactory.create(appModuleParam, userSession, appPreferences, bffApiProvider));
        timeFormatChangeService = DoubleCheck.provider(AppModule_ProvideTimeFormatChangeServiceFactory.create(appModuleParam));
        // Translation reads through the shared VaultService, so it sees the same Contentful store
        // as the flows.
        translationService = DoubleCheck.provider(ContentfulModule_ProvideTranslationServiceFactory.create(contentfulModuleParam, vaultService));
        regionChangeService = DoubleCheck.provider(AppModule_ProvideRegionChangeServiceFactory.create(appModuleParam, userSession));
        bffPushService = DoubleCheck.provider(FlowServiceModule_ProvideBffPushServiceFactory.create(flowServiceModuleParam, bffApiProvider));
        // Deep links use the same hub onboarding flow instance that logout and the new-Boost
        // service hold.
        deepLinkHandler = DoubleCheck.provider(FlowServiceModule_ProvideDeepLinkHandlerFactory.create(flowServiceModuleParam, boostPreferences, hubOnBoardingFlowService));
        nahSetupFlowService = DoubleCheck.provider(FlowServiceModule_ProvideNahSetupFlowServiceFactory.create(flowServiceModuleParam, navigationService, vaultService, hubOnBoardingFlowService, analyticsService, linkProviderService, performanceTracer));
    }
}
