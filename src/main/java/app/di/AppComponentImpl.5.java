package app.di;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import com.valmetro.mywifi.screens.adultcontrol.AdultContentViewModel;
import com.valmetro.mywifi.screens.adultcontrol.AdultContentViewModel_Injector;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel_Injector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesViewModel_Injector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.EditAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.EditAssignDevicesToDeviceGroupViewModel_Injector;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsViewModel;
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabViewModel;
import com.valmetro.mywifi.screens.deviceGroups.overview.DeviceProfileOverviewTabViewModel_Injector;
import com.valmetro.mywifi.screens.devices.addtoprofile.AddToProfileViewModel;
import com.valmetro.mywifi.screens.devices.addtoprofile.AddToProfileViewModel_Injector;
import com.valmetro.mywifi.screens.devices.list.DeviceListViewModel;
import com.valmetro.mywifi.screens.devices.list.DeviceListViewModel_Injector;
import com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector;
import com.valmetro.mywifi.screens.diy.BasicTemplateViewModel_Injector;
import com.valmetro.mywifi.screens.diy.ont.OntAddressPickerTemplateViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionDeniedViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntCameraPermissionViewModel_Injector;
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionViewModel;
import com.valmetro.mywifi.screens.diy.ont.OntPaperInstructionViewModel_Injector;
import com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailViewModel;
import com.valmetro.mywifi.screens.notifications.NotificationListFieldInjector;
import com.valmetro.mywifi.screens.notifications.NotificationListViewModel;
import com.valmetro.mywifi.screens.wifi.article.AboutWifiViewModel;
import com.valmetro.mywifi.screens.wifi.article.AboutWifiViewModel_Injector;
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordViewModel;
import com.valmetro.mywifi.screens.wifi.password.AdminPasswordViewModel_Injector;
import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.OntService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.RestBackedService;
import com.valmetro.mywifi.service.SessionService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.diy.HubSetupFlowService;
import com.valmetro.mywifi.service.diy.NahSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.MessageHandler;
import com.valmetro.mywifi.service.messaging.MessageNotifier;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.PlatformData;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.ApiProvider;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import com.valmetro.mywifi.utils.NetworkHelper;

import app.services.ServiceBinder;
import common.ServiceTarget;
import app.wiring.ServiceContainer;
import app.wiring.ServiceInjector;
import modules.ApiServiceModule;
import modules.AppServiceModule;
import app.di2.AuthorizationServiceFactory;
import app.di2.BoostBrightnessServiceFactory;
import app.di2.BoostRebootServiceFactory;
import app.di2.BoostRemoveServiceFactory;
import app.di2.BoostServiceModule;
import app.di2.ClientProvider;
import app.di2.ContentfulModule;
import app.di2.CoreServiceFactory;
import app.di2.CredentialsModule;
import app.di2.HandOffTokenServiceFactory;
import app.di2.HubSetupFlowServiceFactory;
import modules.MessageNotifierFactory;
import app.di2.MessagingClientFactory;
import app.di2.MessagingServiceFactory;
import app.di2.MessagingServiceProvider;
import app.di2.NavigationFlowFactory;
import app.di2.NetworkRebootProvider;
import app.di2.OntServiceFactory;
import app.di2.PlatformDataProvider;
import modules.PlatformModule;
import app.di2.RestBackedServiceFactory;
import app.di2.SetupFlowServiceFactory;
import app.di2.SslProvider;
import app.di2.TechSeeServiceProvider;
import app.di2.TimeZoneServiceFactory;
import modules.WifiNetworkStoreFactory;
import app.di2.WifiTabsServiceFactory;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import setup.BoostV2SetupFlowService;
import setup.NavigationFlow;

/**
 * Core application service implementation component.
 * Provides pre-wired bindings for MyWiFi dependencies.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Each dependency is held as a provider field and read only through get() at injection time, so
   * every field must be assigned before any inject method runs.
   */
  private ti.a_2<WifiManager> wifiManager;

  private ti.a_2<DeviceInformationService> deviceInformationService;

  private ti.a_2<NetworkConnectivityService> networkConnectivityService;

  private ti.a_2<DeviceGroupsService> deviceGroupsService;

  private ti.a_2<WiFiConnectivityMonitor> wifiConnectivityMonitor;

  private ti.a_2<RecommendationService> recommendationService;

  private ti.a_2<SpeedTestService> speedTestService;

  private ti.a_2<GroupingPreferences> groupingPreferences;

  private ti.a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;

  private ti.a_2<SupportAndFeedbackService> supportAndFeedbackService;

  private ti.a_2<BoostApiProvider> boostApiProvider;

  private ti.a_2<TimeFormatChangeService> timeFormatChangeService;

  private ti.a_2<BoostConfigurationService> boostConfigurationService;

  private ti.a_2<TranslationService> translationService;

  private ti.a_2<AnalyticsService> analyticsService;

  private ti.a_2<BoostStatusService> boostStatusService;

  private ti.a_2<BoostDataSyncService> boostDataSyncService;

  private ti.a_2<DeepLinkHandler> deepLinkHandler;

  private ti.a_2<NahSetupFlowService> nahSetupFlowService;

  private ti.a_2<HubSetupFlowService> hubSetupFlowService;

  private ti.a_2<NavigationFlow> navigationFlow;

  private ti.a_2<BoostV2SetupFlowService> boostV2SetupFlowService;

  private ti.a_2<PermissionService> permissionService;

  private ti.a_2<BaseSetupFlowService> baseSetupFlowService;

  private ti.a_2<SharedPreferences> sharedPreferences;

  private ti.a_2<BoostUpgradeService> boostUpgradeService;

  private ti.a_2<WifiTabsService> wifiTabsService;

  private ti.a_2<UserSession> userSession;

  private ti.a_2<AuthorizationService> authorizationService;

  private ti.a_2<AppPreferences> appPreferences;

  private ti.a_2<BoostLocations> boostLocations;

  private ti.a_2<ShareService> shareService;

  private ti.a_2<VaultService> vaultService;

  private ti.a_2<BoostRebootService> boostRebootService;

  private ti.a_2<NetworkRebootService> networkRebootService;

  private ti.a_2<WifiNetworkStore> wifiNetworkStore;

  private ti.a_2<BoostBrightnessService> boostBrightnessService;

  private ti.a_2<BoostRemoveService> boostRemoveService;

  private ti.a_2<ApiProvider> apiProvider;

  private ti.a_2<MessagingService> messagingService;

  private ti.a_2<NetworkHelper> networkHelper;

  private ti.a_2<MessageHandler> messageHandler;

  private ti.a_2<LinkProviderService> linkProviderService;

  private ti.a_2<HandOffTokenService> handOffTokenService;

  private ti.a_2<TimeZoneService> timeZoneService;

  private ti.a_2<PlatformData> platformData;

  private ti.a_2<LanguageChangeService> languageChangeService;

  private ti.a_2<s0.m_2> messagingClient;

  private ti.a_2<BffApiProvider> bffApiProvider;

  private ti.a_2<MessageNotifier> messageNotifier;

  private ti.a_2<CustomerSummariesService> customerSummariesService;

  private ti.a_2<OntService> ontService;

  private ti.a_2<HubOnBoardingFlowService> hubOnBoardingFlowService;

  private ti.a_2<RestBackedService> restBackedService;

  private ti.a_2<BffDeviceStatusService> bffDeviceStatusService;

  private ti.a_2<TechSeeService> techSeeService;

  private ti.a_2<BffNetworkStatusService> bffNetworkStatusService;

  private ti.a_2<BoostPreferences> boostPreferences;

  private ti.a_2<ResourceStrings> resourceStrings;

  private ti.a_2<SessionService> sessionService;

  private ti.a_2<DateTimeFormatHelper> dateTimeFormatHelper;

  private ti.a_2<NotificationService> notificationService;

  private ti.a_2<NavigationService> navigationService;

  private ti.a_2<DeviceListService> deviceListService;

  /**
   * Kept so platform-level bindings can still be reached after construction.
   */
  private final PlatformModule platformModule;

  /**
   * Fills every injected member of a device-list view model and returns the same instance, so
   * callers can inject and use it in one expression.
   */
  private DeviceListViewModel injectDeviceListViewModel(DeviceListViewModel instance) {
    // Each get() runs during this call, so a provider field that is still null here fails with a
    // NullPointerException rather than leaving the member empty.
    DeviceListViewModel_Injector.injectNavigationService(instance, navigationService.get());
    DeviceListViewModel_Injector.injectAnalyticsService(instance, analyticsService.get());
    DeviceListViewModel_Injector.injectDeviceListService(instance, deviceListService.get());
    DeviceListViewModel_Injector.injectLinkProviderService(instance, linkProviderService.get());
    DeviceListViewModel_Injector.injectShareService(instance, shareService.get());
    DeviceListViewModel_Injector.injectUserSession(instance, userSession.get());
    DeviceListViewModel_Injector.injectDateTimeFormatHelper(instance, dateTimeFormatHelper.get());
    // The network-status slot is filled from the backend-for-frontend network status provider, not
    // from a separate network status binding.
    DeviceListViewModel_Injector.injectNetworkStatusService(instance, bffNetworkStatusService.get());
    DeviceListViewModel_Injector.injectTranslationService(instance, translationService.get());
    DeviceListViewModel_Injector.injectRecommendationService(instance, recommendationService.get());
    DeviceListViewModel_Injector.injectDeviceInformationService(instance, deviceInformationService.get());
    DeviceListViewModel_Injector.injectVaultService(instance, vaultService.get());
    DeviceListViewModel_Injector.injectAppPreferences(instance, appPreferences.get());
    DeviceListViewModel_Injector.injectLanguageChangeService(instance, languageChangeService.get());
    DeviceListViewModel_Injector.injectDeviceGroupsService(instance, deviceGroupsService.get());
    DeviceListViewModel_Injector.injectResourceStrings(instance, resourceStrings.get());
    // The device-status slot is filled the same way, from the backend-for-frontend device status
    // provider.
    DeviceListViewModel_Injector.injectDeviceStatusService(instance, bffDeviceStatusService.get());
    DeviceListViewModel_Injector.injectSessionService(instance, sessionService.get());
    DeviceListViewModel_Injector.injectBoostPreferences(instance, boostPreferences.get());
    return instance;
  }

  /**
   * Fills the notification list's members through its field injector and returns the same
   * instance.
   */
  private NotificationListViewModel injectNotificationListViewModel(
      NotificationListViewModel instance) {
    NotificationListFieldInjector.injectNavigationService(instance, navigationService.get());
    NotificationListFieldInjector.injectNotificationService(instance, notificationService.get());
    NotificationListFieldInjector.injectAnalyticsService(instance, analyticsService.get());
    NotificationListFieldInjector.injectNetworkRebootService(instance, networkRebootService.get());
    NotificationListFieldInjector.injectBoostUpgradeService(instance, boostUpgradeService.get());
    NotificationListFieldInjector.injectLanguageChangeService(instance, languageChangeService.get());
    NotificationListFieldInjector.injectResourceStrings(instance, resourceStrings.get());
    NotificationListFieldInjector.injectDeepLinkHandler(instance, deepLinkHandler.get());
    return instance;
  }

  /**
   * Builds the providers for setup flows, boost actions, messaging and backend services. Each
   * factory receives the provider fields as they stand when it is called, so any field passed in
   * must already be assigned before this method runs, or the factory captures null.
   */
  private void initializeFactories(AppServiceModule appServiceModule,
      ApiServiceModule apiServiceModule, ContentfulModule contentfulModule,
      PlatformModule platformModule, SslProvider sslProvider, BoostServiceModule boostServiceModule,
      CredentialsModule credentialsModule) {
    // Assigned before baseSetupFlowService, which takes this field as an input.
    this.hubSetupFlowService = sg.a_2.a(HubSetupFlowServiceFactory.create(appServiceModule, navigationService, vaultService, hubOnBoardingFlowService, analyticsService, shareService, linkProviderService));
    // Also assigned before baseSetupFlowService, which takes it as an input.
    this.navigationFlow = sg.a_2.a(NavigationFlowFactory.create(appServiceModule, navigationService, vaultService, shareService, linkProviderService, analyticsService));
    // Kept in a local so the same provider instance both fills the field and is handed to the
    // setup-flow factory below.
    ti.a_2<BoostV2SetupFlowService> provider = sg.a_2.a(CoreServiceFactory.create(appServiceModule, navigationService, vaultService, analyticsService, shareService, linkProviderService));
    this.boostV2SetupFlowService = provider;
    // Must stay after hubSetupFlowService, navigationFlow and the local provider are assigned.
    // Moving it earlier would pass null for those inputs.
    this.baseSetupFlowService = sg.a_2.a(SetupFlowServiceFactory.create(appServiceModule, nahSetupFlowService, hubSetupFlowService, navigationFlow, provider, customerSummariesService, supportAndFeedbackService));
    // Takes thirteen inputs, all of them fields assigned outside this method, so they must be set
    // before this call.
    this.wifiTabsService = sg.a_2.a(WifiTabsServiceFactory.create(appServiceModule, bffNetworkStatusService, wifiConnectivityMonitor, boostPreferences, groupingPreferences, sessionService, boostStatusService, networkHelper, bffApiProvider, wifiManager, linkProviderService, boostConfigurationService, ccEnabledDevicesStatusService));
    this.authorizationService = sg.a_2.a(AuthorizationServiceFactory.create(apiServiceModule, userSession, bffApiProvider, customerSummariesService, deviceInformationService));
    // The boost-locations binding comes from the platform module alone.
    this.boostLocations = sg.a_2.a(ClientProvider.create(platformModule));
    this.boostRebootService = sg.a_2.a(BoostRebootServiceFactory.create(boostServiceModule, boostApiProvider, boostStatusService));
    this.networkRebootService = sg.a_2.a(NetworkRebootProvider.create(apiServiceModule, bffApiProvider, linkProviderService));
    // Built from the app service module alone, with no other provider inputs.
    this.wifiNetworkStore = sg.a_2.a(WifiNetworkStoreFactory.create(appServiceModule));
    this.boostBrightnessService = sg.a_2.a(BoostBrightnessServiceFactory.create(boostServiceModule, boostApiProvider, boostStatusService));
    this.boostRemoveService = sg.a_2.a(BoostRemoveServiceFactory.create(boostServiceModule, boostStatusService, boostConfigurationService, boostDataSyncService));
    // The messaging service depends only on the app service module; the message handler on the
    // next line additionally needs the session and resource strings.
    this.messagingService = sg.a_2.a(MessagingServiceFactory.create(appServiceModule));
    this.messageHandler = sg.a_2.a(MessagingServiceProvider.create(appServiceModule, userSession, resourceStrings));
    this.handOffTokenService = sg.a_2.a(HandOffTokenServiceFactory.create(appServiceModule, bffApiProvider));
    this.timeZoneService = sg.a_2.a(TimeZoneServiceFactory.create(platformModule, linkProviderService));
    this.platformData = sg.a_2.a(PlatformDataProvider.create(platformModule));
    // Kept in a local so the notifier below is wired to the very provider stored in
    // messagingClient.
    ti.a_2<s0.m_2> messagingClientProvider = sg.a_2.a(MessagingClientFactory.create(platformModule));
    this.messagingClient = messagingClientProvider;
    // Must follow the client provider above, because it is built on that provider.
    this.messageNotifier = sg.a_2.a(MessageNotifierFactory.create(platformModule, messagingClientProvider));
    this.ontService = sg.a_2.a(OntServiceFactory.create(apiServiceModule, bffApiProvider, networkHelper));
    // Uses apiProvider rather than bffApiProvider, unlike the other REST-backed services here.
    this.restBackedService = sg.a_2.a(RestBackedServiceFactory.create(appServiceModule, apiProvider));
    this.techSeeService = sg.a_2.a(TechSeeServiceProvider.create(apiServiceModule, bffApiProvider));
  }

  /**
   * Sets the five members a device profile detail view model needs and returns the same instance.
   */
  private DeviceProfileDetailsViewModel injectDeviceProfileDetailsViewModel(
      DeviceProfileDetailsViewModel instance) {
    com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsInjector.setAnalyticsService(instance, analyticsService.get());
    com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsInjector.setDeviceGroupsService(instance, deviceGroupsService.get());
    com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsInjector.setSession(instance, userSession.get());
    com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsInjector.setBffApiProvider(instance, bffApiProvider.get());
    com.valmetro.mywifi.screens.deviceGroups.detail.DeviceProfileDetailsInjector.setNavigationService(instance, navigationService.get());
    return instance;
  }

  /**
   * Sets the shared analytics, language, navigation, preferences and session members on a service
   * target through ServiceBinder, and returns the same instance.
   */
  private ServiceTarget injectZeTarget(ServiceTarget instance) {
    ServiceBinder.setAnalyticsService(instance, analyticsService.get());
    ServiceBinder.setLanguageService(instance, languageChangeService.get());
    ServiceBinder.setNavigationService(instance, navigationService.get());
    ServiceBinder.setAppPreferences(instance, appPreferences.get());
    ServiceBinder.setUserSession(instance, userSession.get());
    return instance;
  }

  /**
   * Fills the about-Wi-Fi article view model and returns the same instance.
   */
  private AboutWifiViewModel injectAboutWifiViewModel(AboutWifiViewModel instance) {
    AboutWifiViewModel_Injector.injectNavigationService(instance, navigationService.get());
    AboutWifiViewModel_Injector.injectAnalyticsService(instance, analyticsService.get());
    AboutWifiViewModel_Injector.injectNetworkConnectivityService(instance, networkConnectivityService.get());
    AboutWifiViewModel_Injector.injectVaultService(instance, vaultService.get());
    AboutWifiViewModel_Injector.injectLinkProviderService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * Fills the device profile overview tab. Both language-change and time-format-change services
   * are supplied.
   */
  private DeviceProfileOverviewTabViewModel injectDeviceProfileOverviewTabViewModel(
      DeviceProfileOverviewTabViewModel instance) {
    DeviceProfileOverviewTabViewModel_Injector.injectNavigationService(instance, navigationService.get());
    DeviceProfileOverviewTabViewModel_Injector.injectDeviceGroupsService(instance, deviceGroupsService.get());
    DeviceProfileOverviewTabViewModel_Injector.injectDateTimeFormatHelper(instance, dateTimeFormatHelper.get());
    DeviceProfileOverviewTabViewModel_Injector.injectAnalyticsService(instance, analyticsService.get());
    DeviceProfileOverviewTabViewModel_Injector.injectLanguageChangeService(instance, languageChangeService.get());
    DeviceProfileOverviewTabViewModel_Injector.injectTimeFormatChangeService(instance, timeFormatChangeService.get());
    DeviceProfileOverviewTabViewModel_Injector.injectSessionService(instance, sessionService.get());
    DeviceProfileOverviewTabViewModel_Injector.injectBffNetworkStatusService(instance, bffNetworkStatusService.get());
    return instance;
  }

  /**
   * Only the base setup-parent members are set. This view model gets no members of its own.
   */
  private OntAddressPickerTemplateViewModel injectOntAddressPickerTemplateViewModel(
      OntAddressPickerTemplateViewModel instance) {
    BaseSetupParentViewModel_Injector.setNavigation(instance, navigationService.get());
    BaseSetupParentViewModel_Injector.setBaseSetupFlow(instance, baseSetupFlowService.get());
    BaseSetupParentViewModel_Injector.setAnalytics(instance, analyticsService.get());
    BaseSetupParentViewModel_Injector.setVault(instance, vaultService.get());
    BaseSetupParentViewModel_Injector.setLanguageChange(instance, languageChangeService.get());
    BaseSetupParentViewModel_Injector.setCustomerSummaries(instance, customerSummariesService.get());
    BaseSetupParentViewModel_Injector.setUserSession(instance, userSession.get());
    BaseSetupParentViewModel_Injector.setLinkProviderService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * Connectivity is supplied from networkConnectivityService under the injector's connectivity
   * slot.
   */
  private AddToProfileViewModel injectAddToProfileViewModel(AddToProfileViewModel instance) {
    AddToProfileViewModel_Injector.injectNavigationService(instance, navigationService.get());
    AddToProfileViewModel_Injector.injectAnalyticsService(instance, analyticsService.get());
    AddToProfileViewModel_Injector.injectResourceStrings(instance, resourceStrings.get());
    AddToProfileViewModel_Injector.injectDeviceGroupsService(instance, deviceGroupsService.get());
    AddToProfileViewModel_Injector.injectLanguageChangeService(instance, languageChangeService.get());
    AddToProfileViewModel_Injector.injectConnectivityService(instance, networkConnectivityService.get());
    AddToProfileViewModel_Injector.injectBffApiProvider(instance, bffApiProvider.get());
    return instance;
  }

  /**
   * Sets navigation, device groups, analytics and session on a service container through
   * ServiceInjector, and returns the same instance.
   */
  private ServiceContainer injectVeTarget(ServiceContainer instance) {
    ServiceInjector.setNavigationService(instance, navigationService.get());
    ServiceInjector.setDeviceGroupsService(instance, deviceGroupsService.get());
    ServiceInjector.setAnalyticsService(instance, analyticsService.get());
    ServiceInjector.setUserSession(instance, userSession.get());
    return instance;
  }

  /**
   * Sets the base setup-parent members first, then the share service declared for the
   * camera-permission view model.
   */
  private OntCameraPermissionDeniedViewModel injectOntCameraPermissionDeniedViewModel(
      OntCameraPermissionDeniedViewModel instance) {
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setBaseSetupFlow(instance, baseSetupFlowService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setCustomerSummaries(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setUserSession(instance, userSession.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setLinkProviderService(instance, linkProviderService.get());
    // This is the only member beyond the base set, and it goes through the camera-permission
    // injector.
    OntCameraPermissionViewModel_Injector.injectShareService(instance, shareService.get());
    return instance;
  }

  /**
   * Sets the base admin-password members first, then this class's own members.
   */
  private AdminPasswordViewModel injectAdminPasswordViewModel(AdminPasswordViewModel instance) {
    BaseAdminPasswordViewModel_Injector.injectBoostPreferences(instance, boostPreferences.get());
    BaseAdminPasswordViewModel_Injector.injectBoostConfigurationService(instance, boostConfigurationService.get());
    AdminPasswordViewModel_Injector.injectNavigationService(instance, navigationService.get());
    AdminPasswordViewModel_Injector.injectAnalyticsService(instance, analyticsService.get());
    AdminPasswordViewModel_Injector.injectSessionService(instance, sessionService.get());
    AdminPasswordViewModel_Injector.injectBoostDataSyncService(instance, boostDataSyncService.get());
    AdminPasswordViewModel_Injector.injectBoostStatusService(instance, boostStatusService.get());
    AdminPasswordViewModel_Injector.injectGroupingPreferences(instance, groupingPreferences.get());
    return instance;
  }

  /**
   * Fills the per-device speed detail view model, including the speed-test and recommendation
   * services.
   */
  private DeviceSpeedDetailViewModel injectDeviceSpeedDetailViewModel(
      DeviceSpeedDetailViewModel instance) {
    com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector.injectAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector.injectBffApi(instance, bffApiProvider.get());
    com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector.injectDeviceList(instance, deviceListService.get());
    com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector.injectLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector.injectSpeedTest(instance, speedTestService.get());
    com.valmetro.mywifi.screens.network.deviceSpeed.DeviceSpeedDetailInjector.injectRecommendation(instance, recommendationService.get());
    return instance;
  }

  /**
   * Injection runs in three layers: base setup-parent members, then the basic-template permission
   * service, then the ONT service specific to this screen.
   */
  private OntPaperInstructionViewModel injectOntPaperInstructionViewModel(
      OntPaperInstructionViewModel instance) {
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setBaseSetupFlow(instance, baseSetupFlowService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setCustomerSummaries(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setUserSession(instance, userSession.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModel_Injector.setLinkProviderService(instance, linkProviderService.get());
    // The permission service is set through the basic-template injector, which the other ONT
    // screens here do not use.
    BasicTemplateViewModel_Injector.setPermission(instance, permissionService.get());
    OntPaperInstructionViewModel_Injector.injectOntService(instance, ontService.get());
    return instance;
  }

  /**
   * Fills the adult-content control view model and returns the same instance.
   */
  private AdultContentViewModel injectAdultContentViewModel(AdultContentViewModel instance) {
    AdultContentViewModel_Injector.injectNavigationService(instance, navigationService.get());
    AdultContentViewModel_Injector.injectAnalyticsService(instance, analyticsService.get());
    AdultContentViewModel_Injector.injectLanguageChangeService(instance, languageChangeService.get());
    AdultContentViewModel_Injector.injectDeviceGroupsService(instance, deviceGroupsService.get());
    AdultContentViewModel_Injector.injectLinkProviderService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * Sets the base assign-devices members before the edit-specific analytics, translation and
   * language members.
   */
  private EditAssignDevicesToDeviceGroupViewModel injectEditAssignDevicesToDeviceGroupViewModel(
      EditAssignDevicesToDeviceGroupViewModel instance) {
    BaseAssignDevicesViewModel_Injector.setNavigationService(instance, navigationService.get());
    BaseAssignDevicesViewModel_Injector.setDeviceGroupsService(instance, deviceGroupsService.get());
    BaseAssignDevicesViewModel_Injector.setDeviceListService(instance, deviceListService.get());
    BaseAssignDevicesViewModel_Injector.setSession(instance, userSession.get());
    BaseAssignDevicesViewModel_Injector.setDeviceInformationService(instance, deviceInformationService.get());
    BaseAssignDevicesViewModel_Injector.setBffApiProvider(instance, bffApiProvider.get());
    EditAssignDevicesToDeviceGroupViewModel_Injector.setAnalyticsService(instance, analyticsService.get());
    EditAssignDevicesToDeviceGroupViewModel_Injector.setTranslationService(instance, translationService.get());
    EditAssignDevicesToDeviceGroupViewModel_Injector.setLanguageChangeService(instance, languageChangeService.get());
    return instance;
  }
}
