package app.di;

import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.valmetro.mywifi.receiver.NotificationDismissedReceiver;
import com.valmetro.mywifi.screens.adultcontrol.AdultContentViewModel;
import com.valmetro.mywifi.screens.boost.BaseNetworkListViewModel;
import com.valmetro.mywifi.screens.boost.BoostFlowViewModel_MembersInjector;
import com.valmetro.mywifi.screens.boost.BoostWelcomeViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostBaseViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostEntryViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationDoneViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationNewWifiViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationProgressModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostNewWifiViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostSecondaryStartingViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostSettingsViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostSetupViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostSingleChoiceViewModel;
import com.valmetro.mywifi.screens.common.CustomChromeTabViewModel;
import com.valmetro.mywifi.screens.common.LocationPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.common.WebViewModel;
import com.valmetro.mywifi.screens.deviceGroups.DeleteDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.NewDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.EditAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduledViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.suggest.TemplateScheduleViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.view.ViewAllSchedulesViewModel;
import com.valmetro.mywifi.screens.devices.addtoprofile.AddToProfileViewModel;
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsViewModel;
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailViewModel;
import com.valmetro.mywifi.screens.devices.details.troubleshootdevice.TroubleshootDeviceViewModel;
import com.valmetro.mywifi.screens.diy.ListTemplateViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntAddressPickerTemplateViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntRegisterTerminalViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntRegistrationConfirmationViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntSerialNumberViewModel;
import com.valmetro.mywifi.screens.diy.techsee.TechSeeViewModel;
import com.valmetro.mywifi.screens.loader.LoaderViewModel;
import com.valmetro.mywifi.screens.main.MainViewModel;
import com.valmetro.mywifi.screens.migratetocujo.MigrateToCujoViewModel;
import com.valmetro.mywifi.screens.mobilityaccount.MobilityAccountViewModel;
import com.valmetro.mywifi.screens.network.boostv2detail.BoostV2DetailsViewModel;
import com.valmetro.mywifi.screens.network.rename.NetworkBoostRenameViewModel;
import com.valmetro.mywifi.screens.network.security.NetworkSecurityViewModel;
import com.valmetro.mywifi.screens.network.speedTest.ModemSpeedDetailsViewModel;
import com.valmetro.mywifi.screens.onboarding.ConnectManuallyViewModel;
import com.valmetro.mywifi.screens.onboarding.HubAdminPasswordViewModel;
import com.valmetro.mywifi.screens.onboarding.HubNewDetailToConnectViewModel;
import com.valmetro.mywifi.screens.onboarding.ModemConnectedViewModel;
import com.valmetro.mywifi.screens.onboarding.ModemTypeViewModel;
import com.valmetro.mywifi.screens.onboarding.NetworkConfigureViewModel;
import com.valmetro.mywifi.screens.onboarding.OnboardingConnectionViewModel;
import com.valmetro.mywifi.screens.onboarding.OnboardingViewModel;
import com.valmetro.mywifi.screens.overview.OverviewViewModel;
import com.valmetro.mywifi.screens.overview.tips.ValmetroTipsViewModel;
import com.valmetro.mywifi.screens.settings.booster.ChangeAdminPasswordSettingsViewModel;
import com.valmetro.mywifi.screens.support.NativeSupportViewModel;
import com.valmetro.mywifi.screens.support.TroubleshootTypeViewModel;
import com.valmetro.mywifi.screens.support.TroubleshootTypeViewModel_MembersInjector;
import com.valmetro.mywifi.screens.support.call.ContactUsViewModel;
import com.valmetro.mywifi.screens.support.welcome.WelcomeKitViewModel;
import com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModel;
import com.valmetro.mywifi.screens.terms.TermsViewModel;
import com.valmetro.mywifi.screens.wifi.article.AboutWifiViewModel;
import com.valmetro.mywifi.screens.wifi.articledetail.WifiArticleDetailViewModel;
import com.valmetro.mywifi.screens.wifi.password.WifiPasswordViewModel;
import com.valmetro.mywifi.screens.wifi.settings.WifiSettingsTabViewModel;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NewBoostNetworkService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.diy.HubSetupFlowService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.messaging.MessagingService_MembersInjector;
import com.valmetro.mywifi.service.messaging.NotificationHandler;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.platform.RxErrorReporter;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.utils.ValidityTrustManager;

import inject.Provider;
import app.di.AppModule;
import queue.ActionQueue;
import setup.SetupFlowProvider;
import setup.SetupFlowSelector;
import app.boost.AppPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import ui.BaseScreen;
import app.wiring.ServiceContainer;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.y_2;

import retrofit2.s;

/** Component implementation that performs member injection for screens, receivers and services. */
public final class AppComponentImpl implements AppComponent {
    /**
     * The module is held for the life of the component; the provider fields below are not final,
     * so each must be assigned before any inject method calls get() on it.
     */
    private final AppModule appModule;
    private Provider<RxErrorReporter> rxErrorReporterProvider;
    private Provider<AddOnsService> addOnsServiceProvider;
    private Provider<BoostDiscoveryService> boostDiscoveryServiceProvider;
    private Provider<DeviceGroupsApiService> deviceGroupsApiServiceProvider;
    private Provider<WifiManager> wifiManagerProvider;
    private Provider<DeviceProfileApiService> deviceProfileApiServiceProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    private Provider<DeviceInformationService> deviceInformationServiceProvider;
    private Provider<NetworkConnectivityService> networkConnectivityServiceProvider;
    private Provider<DeviceGroupsService> deviceGroupsServiceProvider;
    private Provider<WiFiConnectivityMonitor> wifiConnectivityMonitorProvider;
    private Provider<RecommendationService> recommendationServiceProvider;
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private Provider<SpeedTestService> speedTestServiceProvider;
    /**
     * This and trustKeyStoreProvider share the type KeyStore, so only the field chosen tells them
     * apart; when wiring a consumer, pick by field, not by type.
     */
    private Provider<KeyStore> keyStoreProvider;
    private Provider<NetworkSecurityService> networkSecurityServiceProvider;
    private Provider<KeyManagerFactory> keyManagerFactoryProvider;
    private Provider<GroupingPreferences> groupingPreferencesProvider;
    private Provider<KeyStore> trustKeyStoreProvider;
    private Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusServiceProvider;
    private Provider<TrustManagerFactory> trustManagerFactoryProvider;
    private Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityServiceProvider;
    private Provider<ValidityTrustManager> validityTrustManagerProvider;
    private Provider<LordetoService> lordetoServiceProvider;
    private Provider<SSLContext> sslContextProvider;
    private Provider<LogoutService> logoutServiceProvider;
    private Provider<HostnameVerifier> hostnameVerifierProvider;
    private Provider<NewBoostNetworkService> newBoostNetworkServiceProvider;
    /**
     * The HTTP client and the Retrofit builder below are held as providers like any other
     * dependency, so the SSL and logging pieces above reach screens only through them.
     */
    private Provider<y_2> httpClientProvider;
    private Provider<LocationManager> locationManagerProvider;
    private Provider<ActionQueue> actionQueueProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<s.b_2> retrofitBuilderProvider;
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
    private Provider<SetupFlowSelector> setupFlowSelectorProvider;
    private Provider<BoostSyncFlowService> boostSyncFlowServiceProvider;
    private Provider<SetupFlowProvider> setupFlowProviderProvider;
    private Provider<PermissionService> permissionServiceProvider;
    private Provider<BaseSetupFlowService> baseSetupFlowServiceProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<UserSession> userSessionProvider;
    private Provider<VaultService> vaultServiceProvider;
    private Provider<BoostFlowService> boostFlowServiceProvider;
    private Provider<BoostFlowServiceQC> boostFlowServiceQCProvider;
    private Provider<LinkProviderService> linkProviderServiceProvider;
    private Provider<RemoteConfigService> remoteConfigServiceProvider;
    private Provider<LanguageChangeService> languageChangeServiceProvider;
    private Provider<BffApiProvider> bffApiProviderProvider;
    private Provider<NotificationHandler> notificationHandlerProvider;
    private Provider<CustomerSummariesService> customerSummariesServiceProvider;
    private Provider<ModemStatusService> modemStatusServiceProvider;
    private Provider<NavigationService> navigationServiceProvider;

    /**
     * Fills the members BoostSingleChoiceViewModel gets from BoostFlowViewModel by using that
     * class's members injector. Every dependency is fetched with get() at the moment of injection,
     * so a provider that builds new objects gives this model its own instances. The same model
     * object is returned so the caller can chain on it.
     */
    private BoostSingleChoiceViewModel injectBoostSingleChoiceMembers(BoostSingleChoiceViewModel model) {
        // The four calls set separate members and do not read each other, so their order is free.
        // Dropping one leaves that member unset on the model.
        BoostFlowViewModel_MembersInjector.injectBoostFlowService(model, boostFlowServiceProvider.get());
        BoostFlowViewModel_MembersInjector.injectBoostFlowServiceQC(model, boostFlowServiceQCProvider.get());
        BoostFlowViewModel_MembersInjector.injectNavigationService(model, navigationServiceProvider.get());
        BoostFlowViewModel_MembersInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
        return model;
    }

    /**
     * Sets the four members MessagingService needs. The component does not create the service; the
     * caller passes an existing instance, and this method changes that object in place.
     */
    private MessagingService injectMessagingServiceMembers(MessagingService service) {
        MessagingService_MembersInjector.injectNotificationHandler(service, notificationHandlerProvider.get());
        MessagingService_MembersInjector.injectAnalyticsService(service, analyticsServiceProvider.get());
        MessagingService_MembersInjector.injectBffPushService(service, bffPushServiceProvider.get());
        // The user session is taken from its provider at injection time. A service injected before
        // the session provider is ready would receive whatever that provider returns then.
        MessagingService_MembersInjector.injectUserSession(service, userSessionProvider.get());
        return service;
    }

    /**
     * TroubleshootTypeViewModel uses its own members injector and receives eleven dependencies,
     * more than any other model set up directly in this class. Each one comes from a separate
     * provider. Any dependency added to the model needs a matching call here, or that member stays
     * unset.
     */
    private TroubleshootTypeViewModel injectTroubleshootTypeMembers(TroubleshootTypeViewModel model) {
        TroubleshootTypeViewModel_MembersInjector.injectNavigationService(model, navigationServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectVaultService(model, vaultServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectAnalyticsService(model, analyticsServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectNetworkConnectivityService(model, networkConnectivityServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectLinkProviderService(model, linkProviderServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectLanguageChangeService(model, languageChangeServiceProvider.get());
        // The API provider is set like the other services; the model receives the provider object,
        // not a built API.
        TroubleshootTypeViewModel_MembersInjector.injectBffApiProvider(model, bffApiProviderProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectModemStatusService(model, modemStatusServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectRemoteConfigService(model, remoteConfigServiceProvider.get());
        TroubleshootTypeViewModel_MembersInjector.injectCustomerSummariesService(model, customerSummariesServiceProvider.get());
        // App preferences are set last only by position in the list; nothing here depends on that
        // order.
        TroubleshootTypeViewModel_MembersInjector.injectAppPreferences(model, appPreferencesProvider.get());
        return model;
    }

    @Override
    public void injectMessagingService(MessagingService messagingService) {
        injectMessagingServiceMembers(messagingService);
    }

    @Override
    public void injectMain(MainViewModel mainViewModel) {
        injectMainViewModel(mainViewModel);
    }

    @Override
    public void injectMobilityAccount(MobilityAccountViewModel mobilityAccountViewModel) {
        injectMobilityAccountViewModel(mobilityAccountViewModel);
    }

    @Override
    public void injectOntRegisterTerminal(OntRegisterTerminalViewModel ontRegisterTerminalViewModel) {
        injectOntRegisterTerminalViewModel(ontRegisterTerminalViewModel);
    }

    @Override
    public void injectServiceContainer(ServiceContainer serviceContainer) {
        injectServiceContainerMembers(serviceContainer);
    }

    @Override
    public void injectTroubleshootType(TroubleshootTypeViewModel troubleshootTypeViewModel) {
        injectTroubleshootTypeMembers(troubleshootTypeViewModel);
    }

    @Override
    public void injectTemplateSchedule(TemplateScheduleViewModel templateScheduleViewModel) {
        injectTemplateScheduleViewModel(templateScheduleViewModel);
    }

    @Override
    public void injectDeviceDetails(DeviceDetailsViewModel deviceDetailsViewModel) {
        injectDeviceDetailsViewModel(deviceDetailsViewModel);
    }

    @Override
    public void injectBoostMigrationProgress(BoostMigrationProgressModel boostMigrationProgressModel) {
        injectBoostMigrationProgressModel(boostMigrationProgressModel);
    }

    @Override
    public void injectOntPaperInstruction(OntPaperInstructionViewModel ontPaperInstructionViewModel) {
        injectOntPaperInstructionViewModel(ontPaperInstructionViewModel);
    }

    @Override
    public void injectOntRegistrationConfirmation(OntRegistrationConfirmationViewModel ontRegistrationConfirmationViewModel) {
        injectOntRegistrationConfirmationViewModel(ontRegistrationConfirmationViewModel);
    }

    @Override
    public void injectTechSee(TechSeeViewModel techSeeViewModel) {
        injectTechSeeViewModel(techSeeViewModel);
    }

    @Override
    public void injectCustomChromeTab(CustomChromeTabViewModel customChromeTabViewModel) {
        injectCustomChromeTabViewModel(customChromeTabViewModel);
    }

    @Override
    public void injectBoostAdminPassword(BoostAdminPasswordViewModel boostAdminPasswordViewModel) {
        injectBoostAdminPasswordViewModel(boostAdminPasswordViewModel);
    }

    @Override
    public void injectOverview(OverviewViewModel overviewViewModel) {
        injectOverviewViewModel(overviewViewModel);
    }

    @Override
    public void injectDeleteDeviceGroup(DeleteDeviceGroupViewModel deleteDeviceGroupViewModel) {
        injectDeleteDeviceGroupViewModel(deleteDeviceGroupViewModel);
    }

    @Override
    public void injectNewDeviceGroupName(NewDeviceGroupNameViewModel newDeviceGroupNameViewModel) {
        injectNewDeviceGroupNameViewModel(newDeviceGroupNameViewModel);
    }

    @Override
    public void injectLoader(LoaderViewModel loaderViewModel) {
        injectLoaderViewModel(loaderViewModel);
    }

    @Override
    public void injectNetworkConfigure(NetworkConfigureViewModel networkConfigureViewModel) {
        injectNetworkConfigureViewModel(networkConfigureViewModel);
    }

    @Override
    public void injectHubAdminPassword(HubAdminPasswordViewModel hubAdminPasswordViewModel) {
        injectHubAdminPasswordViewModel(hubAdminPasswordViewModel);
    }

    @Override
    public void injectWifiArticleDetail(WifiArticleDetailViewModel wifiArticleDetailViewModel) {
        injectWifiArticleDetailViewModel(wifiArticleDetailViewModel);
    }

    @Override
    public void injectBoostWelcome(BoostWelcomeViewModel boostWelcomeViewModel) {
        injectBoostWelcomeViewModel(boostWelcomeViewModel);
    }

    @Override
    public void injectModemConnected(ModemConnectedViewModel modemConnectedViewModel) {
        injectModemConnectedViewModel(modemConnectedViewModel);
    }

    @Override
    public void injectContactUs(ContactUsViewModel contactUsViewModel) {
        injectContactUsViewModel(contactUsViewModel);
    }

    @Override
    public void injectViewAllSchedules(ViewAllSchedulesViewModel viewAllSchedulesViewModel) {
        injectViewAllSchedulesViewModel(viewAllSchedulesViewModel);
    }

    @Override
    public void injectTerms(TermsViewModel termsViewModel) {
        injectTermsViewModel(termsViewModel);
    }

    @Override
    public void injectBoostMigration(BoostMigrationViewModel boostMigrationViewModel) {
        injectBoostMigrationViewModel(boostMigrationViewModel);
    }

    @Override
    public void injectWelcomeKit(WelcomeKitViewModel welcomeKitViewModel) {
        injectWelcomeKitViewModel(welcomeKitViewModel);
    }

    @Override
    public void injectConnectManually(ConnectManuallyViewModel connectManuallyViewModel) {
        injectConnectManuallyViewModel(connectManuallyViewModel);
    }

    @Override
    public void injectNativeSupport(NativeSupportViewModel nativeSupportViewModel) {
        injectNativeSupportViewModel(nativeSupportViewModel);
    }

    @Override
    public void injectBoostMigrationDone(BoostMigrationDoneViewModel boostMigrationDoneViewModel) {
        injectBoostMigrationDoneViewModel(boostMigrationDoneViewModel);
    }

    @Override
    public void injectBoostEntry(BoostEntryViewModel boostEntryViewModel) {
        injectBoostEntryViewModel(boostEntryViewModel);
    }

    @Override
    public void injectBoostBase(BoostBaseViewModel boostBaseViewModel) {
        injectBoostBaseViewModel(boostBaseViewModel);
    }

    @Override
    public void injectNewAssignDevicesToDeviceGroup(NewAssignDevicesToDeviceGroupViewModel newAssignDevicesToDeviceGroupViewModel) {
        injectNewAssignDevicesViewModel(newAssignDevicesToDeviceGroupViewModel);
    }

    @Override
    public void injectValmetroTips(ValmetroTipsViewModel valmetroTipsViewModel) {
        injectValmetroTipsViewModel(valmetroTipsViewModel);
    }

    @Override
    public void injectCreateOrEditScheduled(CreateOrEditScheduledViewModel createOrEditScheduledViewModel) {
        injectCreateOrEditScheduledViewModel(createOrEditScheduledViewModel);
    }

    @Override
    public void injectWebView(WebViewModel webViewModel) {
        injectWebViewModel(webViewModel);
    }

    @Override
    public void injectValmetroApps(ValmetroAppsViewModel valmetroAppsViewModel) {
        injectValmetroAppsViewModel(valmetroAppsViewModel);
    }

    @Override
    public void injectAdultContent(AdultContentViewModel adultContentViewModel) {
        injectAdultContentViewModel(adultContentViewModel);
    }

    @Override
    public void injectBoostSingleChoice(BoostSingleChoiceViewModel boostSingleChoiceViewModel) {
        injectBoostSingleChoiceMembers(boostSingleChoiceViewModel);
    }

    @Override
    public void injectBoostV2Details(BoostV2DetailsViewModel boostV2DetailsViewModel) {
        injectBoostV2DetailsViewModel(boostV2DetailsViewModel);
    }

    @Override
    public void injectBoostLocationList(BoostLocationListViewModel boostLocationListViewModel) {
        injectBoostLocationListViewModel(boostLocationListViewModel);
    }

    @Override
    public void injectBoostSettings(BoostSettingsViewModel boostSettingsViewModel) {
        injectBoostSettingsViewModel(boostSettingsViewModel);
    }

    @Override
    public void injectOntSerialNumber(OntSerialNumberViewModel ontSerialNumberViewModel) {
        injectOntSerialNumberViewModel(ontSerialNumberViewModel);
    }

    @Override
    public void injectTroubleshootDevice(TroubleshootDeviceViewModel troubleshootDeviceViewModel) {
        injectTroubleshootDeviceViewModel(troubleshootDeviceViewModel);
    }

    @Override
    public void injectBaseAssignDevicesToDeviceGroup(BaseAssignDevicesToDeviceGroupViewModel baseAssignDevicesToDeviceGroupViewModel) {
        injectBaseAssignDevicesToDeviceGroupViewModel(baseAssignDevicesToDeviceGroupViewModel);
    }

    @Override
    public void injectBoostMigrationNewWifi(BoostMigrationNewWifiViewModel boostMigrationNewWifiViewModel) {
        injectBoostMigrationNewWifiViewModel(boostMigrationNewWifiViewModel);
    }

    @Override
    public void injectAddToProfile(AddToProfileViewModel addToProfileViewModel) {
        injectAddToProfileViewModel(addToProfileViewModel);
    }

    @Override
    public void injectOntAddressPickerTemplate(OntAddressPickerTemplateViewModel ontAddressPickerTemplateViewModel) {
        injectOntAddressPickerTemplateViewModel(ontAddressPickerTemplateViewModel);
    }

    @Override
    public void injectOntCameraPermissionDenied(OntCameraPermissionDeniedViewModel ontCameraPermissionDeniedViewModel) {
        injectOntCameraPermissionDeniedViewModel(ontCameraPermissionDeniedViewModel);
    }

    @Override
    public void injectBoostSecondaryStarting(BoostSecondaryStartingViewModel boostSecondaryStartingViewModel) {
        injectBoostSecondaryStartingViewModel(boostSecondaryStartingViewModel);
    }

    @Override
    public void injectBoostNewWifi(BoostNewWifiViewModel boostNewWifiViewModel) {
        injectBoostNewWifiViewModel(boostNewWifiViewModel);
    }

    @Override
    public void injectBoostInWithTheNew(BoostInWithTheNewViewModel boostInWithTheNewViewModel) {
        injectBoostInWithTheNewViewModel(boostInWithTheNewViewModel);
    }

    @Override
    public void injectLocationPermissionDenied(LocationPermissionDeniedViewModel locationPermissionDeniedViewModel) {
        injectLocationPermissionDeniedViewModel(locationPermissionDeniedViewModel);
    }

    @Override
    public void injectOnboarding(OnboardingViewModel onboardingViewModel) {
        injectOnboardingViewModel(onboardingViewModel);
    }

    @Override
    public void injectAboutWifi(AboutWifiViewModel aboutWifiViewModel) {
        injectAboutWifiViewModel(aboutWifiViewModel);
    }

    @Override
    public void injectNotificationDismissedReceiver(NotificationDismissedReceiver notificationDismissedReceiver) {
        injectNotificationDismissedReceiverMembers(notificationDismissedReceiver);
    }

    @Override
    public void injectBoostSetup(BoostSetupViewModel boostSetupViewModel) {
        injectBoostSetupViewModel(boostSetupViewModel);
    }

    @Override
    public void injectWifiPassword(WifiPasswordViewModel wifiPasswordViewModel) {
        injectWifiPasswordViewModel(wifiPasswordViewModel);
    }

    @Override
    public void injectHubNewDetailToConnect(HubNewDetailToConnectViewModel hubNewDetailToConnectViewModel) {
        injectHubNewDetailToConnectViewModel(hubNewDetailToConnectViewModel);
    }

    @Override
    public void injectListTemplate(ListTemplateViewModel listTemplateViewModel) {
        injectListTemplateViewModel(listTemplateViewModel);
    }

    @Override
    public void injectModemSpeedDetails(ModemSpeedDetailsViewModel modemSpeedDetailsViewModel) {
        injectModemSpeedDetailsViewModel(modemSpeedDetailsViewModel);
    }

    @Override
    public void injectEditAssignDevicesToDeviceGroup(EditAssignDevicesToDeviceGroupViewModel editAssignDevicesToDeviceGroupViewModel) {
        injectEditAssignDevicesToDeviceGroupViewModel(editAssignDevicesToDeviceGroupViewModel);
    }

    @Override
    public void injectBaseScreen(BaseScreen baseScreen) {
        injectBaseScreenMembers(baseScreen);
    }

    @Override
    public void injectMigrateToCujo(MigrateToCujoViewModel migrateToCujoViewModel) {
        injectMigrateToCujoViewModel(migrateToCujoViewModel);
    }

    @Override
    public void injectOnboardingConnection(OnboardingConnectionViewModel onboardingConnectionViewModel) {
        injectOnboardingConnectionViewModel(onboardingConnectionViewModel);
    }

    @Override
    public void injectWifiSettingsTab(WifiSettingsTabViewModel wifiSettingsTabViewModel) {
        injectWifiSettingsTabViewModel(wifiSettingsTabViewModel);
    }

    @Override
    public void injectNetworkSecurity(NetworkSecurityViewModel networkSecurityViewModel) {
        injectNetworkSecurityViewModel(networkSecurityViewModel);
    }

    @Override
    public void injectNetworkBoostRename(NetworkBoostRenameViewModel networkBoostRenameViewModel) {
        injectNetworkBoostRenameViewModel(networkBoostRenameViewModel);
    }

    @Override
    public void injectChangeAdminPasswordSettings(ChangeAdminPasswordSettingsViewModel changeAdminPasswordSettingsViewModel) {
        injectChangeAdminPasswordSettingsViewModel(changeAdminPasswordSettingsViewModel);
    }

    @Override
    public void injectRecommendationDetail(RecommendationDetailViewModel recommendationDetailViewModel) {
        injectRecommendationDetailViewModel(recommendationDetailViewModel);
    }

    @Override
    public void injectModemType(ModemTypeViewModel modemTypeViewModel) {
        injectModemTypeViewModel(modemTypeViewModel);
    }

    @Override
    public void injectBaseNetworkList(BaseNetworkListViewModel baseNetworkListViewModel) {
        injectBaseNetworkListViewModel(baseNetworkListViewModel);
    }
}
