package app.di;

import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import analytics.AnalyticsTarget;
import analytics.AnalyticsTargetInjector;
import app.boost.AccountStore;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.ConnectionStateService;
import app.di2.ServiceModule2;
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordInjector;
import com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectManuallyViewModelInjector;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectToNetworkTutorialViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostConnectToNetworkTutorialViewModelInjector;
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailViewModel;
import com.valmetro.mywifi.screens.devices.details.recommendation.RecommendationDetailViewModelInjector;
import com.valmetro.mywifi.screens.network.speedTest.PlanSpeedDetailInjector;
import com.valmetro.mywifi.screens.network.speedTest.PlanSpeedDetailViewModel;
import com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestFieldInjector;
import com.valmetro.mywifi.screens.network.speedTest.progress.RunSpeedTestViewModel;
import com.valmetro.mywifi.screens.onboarding.GetStartedFieldInjector;
import com.valmetro.mywifi.screens.onboarding.GetStartedViewModel;
import com.valmetro.mywifi.screens.onboarding.HubAdminPasswordFieldInjector;
import com.valmetro.mywifi.screens.onboarding.HubAdminPasswordViewModel;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialFieldInjector;
import com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkTutorialViewModel;
import com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector;
import com.valmetro.mywifi.screens.overview.OverviewViewModel;
import com.valmetro.mywifi.screens.overview.OverviewViewModelBinder;
import com.valmetro.mywifi.screens.pause.PauseWifiBinder;
import com.valmetro.mywifi.screens.pause.PauseWifiViewModel;
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsBinder;
import com.valmetro.mywifi.screens.settings.PushNotificationSettingsViewModel;
import com.valmetro.mywifi.screens.wifi.home.WifiHomeViewModelInjector;
import com.valmetro.mywifi.screens.wifi.shareqrcode.ShareQrCodeViewModel;
import com.valmetro.mywifi.screens.wifi.shareqrcode.ShareQrCodeViewModelInjector;
import com.valmetro.mywifi.service.AccountService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SessionService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.SupportAndFeedbackService;
import com.valmetro.mywifi.service.TopControllerService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.DeviceService;
import com.valmetro.mywifi.service.platform.FeatureFlagService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ReachabilityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.WifiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

// Top-level app component implementation; the inject* methods hand each screen's
// view model the services held by this component's providers.
public final class AppComponentImpl implements AppComponent {
  private ti.a_2<WifiManager> wifiManager;
  private ti.a_2<DeviceInformationService> deviceInformationService;
  private ti.a_2<DeviceService> deviceServiceProvider;
  private ti.a_2<DeviceGroupsService> deviceGroupsService;
  private ti.a_2<WifiConnectivityMonitor> connectivityService;
  private ti.a_2<RecommendationService> recommendationService;
  private ti.a_2<SpeedTestService> speedTestService;
  private ti.a_2<NetworkSecurityService> networkSecurityService;
  private ti.a_2<ConnectionStateService> boostSignalStrengthProvider;
  private ti.a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;
  private ti.a_2<ValmetroOnlineSecurityService> valmetroOnlineSecurityService;
  private ti.a_2<LocationService> locationService;
  private ti.a_2<SupportAndFeedbackService> supportAndFeedbackService;
  private ti.a_2<BoostConfigurationService> boostConfigurationService;
  private ti.a_2<TranslationService> translationService;
  private ti.a_2<AnalyticsService> analyticsService;
  private ti.a_2<BoostStatusService> boostStatusService;
  private ti.a_2<BffPushService> bffPushService;
  private ti.a_2<BoostDataSyncService> boostDataSyncService;
  private ti.a_2<BoostSyncFlowService> boostSyncFlowService;
  private ti.a_2<PermissionService> permissionService;
  private ti.a_2<BaseSetupFlowService> baseSetupFlowService;
  private ti.a_2<SharedPreferences> sharedPreferences;
  private ti.a_2<WifiTabsService> wifiTabsService;
  private ti.a_2<AppPreferences> appPreferences;
  private ti.a_2<BoostPreferences> boostPreferences;
  private ti.a_2<NetworkConnectivityService> networkConnectivityService;
  private ti.a_2<VaultService> vaultService;
  private ti.a_2<BoostFlowService> boostFlowService;
  private ti.a_2<BoostFlowServiceQC> boostFlowServiceQC;
  private ti.a_2<PauseWifiService> pauseWifiService;
  private ti.a_2<MessagingService> messagingService;
  private ti.a_2<PiiAnalyticsTracker> piiAnalyticsTracker;
  private ti.a_2<LinkProviderService> linkProviderService;
  private ti.a_2<AccountService> accountService;
  private ti.a_2<LanguageChangeService> languageChangeService;
  private ti.a_2<BffApiProvider> bffApiProvider;
  private ti.a_2<TopControllerService> topControllerService;
  private ti.a_2<CustomerSummariesService> customerSummariesService;
  private ti.a_2<HubOnBoardingFlowService> hubOnBoardingFlowService;
  private ti.a_2<DatabaseService> databaseService;
  private ti.a_2<BffDeviceStatusService> bffDeviceStatusService;
  private ti.a_2<BffNetworkStatusService> bffNetworkStatusService;
  private ti.a_2<DataUsageService> dataUsageService;
  private ti.a_2<AccountStore> accountStore;
  private ti.a_2<ResourceStrings> resourceStrings;
  private ti.a_2<NetworkDataService> networkDataService;
  private ti.a_2<SessionService> sessionService;
  private ti.a_2<ReachabilityService> reachabilityService;
  private ti.a_2<NavigationService> navigationService;
  private ti.a_2<DeviceListService> deviceListService;
  private final ServiceModule2 appModule;

  /**
   * Sets every service the overview screen uses on an existing instance and returns that same
   * instance. Each value comes from its field's get() at the moment this runs, so the field must
   * be set up before any overview view model is injected. Several binder names differ from the
   * type they receive. For example, the error reporter slot gets the AccountStore, the preference
   * slot gets the LinkProviderService, the display slot gets BoostPreferences, the config slot
   * gets AppPreferences, the screen slot gets ResourceStrings and the notification slot gets the
   * PiiAnalyticsTracker. Read the value passed, not the binder name, to see what the screen holds.
   */
  private OverviewViewModel injectOverviewViewModel(OverviewViewModel instance) {
    OverviewViewModelBinder.bindNavigationService(instance, this.navigationService.get());
    // The error reporter slot takes the AccountStore. Other screens receive the same store under
    // names such as helper service and external dependency.
    OverviewViewModelBinder.bindErrorReporter(instance, this.accountStore.get());
    OverviewViewModelBinder.bindDataUsageService(instance, this.dataUsageService.get());
    OverviewViewModelBinder.bindBffNetworkStatusService(instance, this.bffNetworkStatusService.get());
    OverviewViewModelBinder.bindConnectivityService(instance, this.networkConnectivityService.get());
    // The preference slot is filled from the LinkProviderService field.
    OverviewViewModelBinder.bindPreferenceService(instance, this.linkProviderService.get());
    OverviewViewModelBinder.bindSupportAndFeedbackService(instance, this.supportAndFeedbackService.get());
    // The display slot is filled from BoostPreferences. The pause screen and the push settings
    // screen also take this object, under display and push delivery.
    OverviewViewModelBinder.bindDisplayService(instance, this.boostPreferences.get());
    OverviewViewModelBinder.bindPermissionService(instance, this.permissionService.get());
    // The field named connectivityService holds a WifiConnectivityMonitor. It is a different
    // object from the NetworkConnectivityService passed to bindConnectivityService above.
    OverviewViewModelBinder.bindWifiConnectivityMonitor(instance, this.connectivityService.get());
    OverviewViewModelBinder.bindBoostStatusService(instance, this.boostStatusService.get());
    OverviewViewModelBinder.bindNetworkDataService(instance, this.networkDataService.get());
    OverviewViewModelBinder.bindPauseWifiService(instance, this.pauseWifiService.get());
    OverviewViewModelBinder.bindBoostFlowService(instance, this.boostFlowService.get());
    OverviewViewModelBinder.bindBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    OverviewViewModelBinder.bindAnalyticsService(instance, this.analyticsService.get());
    OverviewViewModelBinder.bindDeviceListService(instance, this.deviceListService.get());
    OverviewViewModelBinder.bindSessionService(instance, this.sessionService.get());
    OverviewViewModelBinder.bindCustomerSummariesService(instance, this.customerSummariesService.get());
    OverviewViewModelBinder.bindDeviceGroupsService(instance, this.deviceGroupsService.get());
    // The config slot takes AppPreferences, not BoostPreferences.
    OverviewViewModelBinder.bindConfigService(instance, this.appPreferences.get());
    OverviewViewModelBinder.bindDatabaseService(instance, this.databaseService.get());
    OverviewViewModelBinder.bindSpeedTestService(instance, this.speedTestService.get());
    OverviewViewModelBinder.bindBffDeviceStatusService(instance, this.bffDeviceStatusService.get());
    OverviewViewModelBinder.bindWifiTabsService(instance, this.wifiTabsService.get());
    // The screen slot takes ResourceStrings.
    OverviewViewModelBinder.bindScreenService(instance, this.resourceStrings.get());
    OverviewViewModelBinder.bindLocationService(instance, this.locationService.get());
    OverviewViewModelBinder.bindLanguageChangeService(instance, this.languageChangeService.get());
    OverviewViewModelBinder.bindBffApiProvider(instance, this.bffApiProvider.get());
    OverviewViewModelBinder.bindVaultService(instance, this.vaultService.get());
    OverviewViewModelBinder.bindMessagingService(instance, this.messagingService.get());
    // The notification slot takes the PiiAnalyticsTracker.
    OverviewViewModelBinder.bindNotificationService(instance, this.piiAnalyticsTracker.get());
    OverviewViewModelBinder.bindBffPushService(instance, this.bffPushService.get());
    OverviewViewModelBinder.bindTopControllerService(instance, this.topControllerService.get());
    OverviewViewModelBinder.bindDeviceInformationService(instance, this.deviceInformationService.get());
    OverviewViewModelBinder.bindRecommendationService(instance, this.recommendationService.get());
    // This is the only binding here that does not read a field. It calls providePlatformService()
    // instead, so a change to how that method builds its value changes what this screen gets.
    OverviewViewModelBinder.bindFeatureFlagService(instance, providePlatformService());
    OverviewViewModelBinder.bindNetworkSecurityService(instance, this.networkSecurityService.get());
    OverviewViewModelBinder.bindCCEnabledDevicesStatusService(instance, this.ccEnabledDevicesStatusService.get());
    // The field named boostSignalStrengthProvider holds the ConnectionStateService.
    OverviewViewModelBinder.bindConnectionStateService(instance, this.boostSignalStrengthProvider.get());
    OverviewViewModelBinder.bindBaseSetupFlowService(instance, this.baseSetupFlowService.get());
    OverviewViewModelBinder.bindValmetroOnlineSecurityService(instance, this.valmetroOnlineSecurityService.get());
    OverviewViewModelBinder.bindHubOnBoardingFlowService(instance, this.hubOnBoardingFlowService.get());
    OverviewViewModelBinder.bindAccountService(instance, this.accountService.get());
    OverviewViewModelBinder.bindReachabilityService(instance, this.reachabilityService.get());
    return instance;
  }

  /**
   * Sets the shared admin password fields first through BaseAdminPasswordInjector, then the
   * boost-specific fields. The hub admin password screen uses the same two base calls with the
   * same two services, so a change to the base set affects both screens.
   */
  private BoostAdminPasswordViewModel injectBoostAdminPasswordViewModel(BoostAdminPasswordViewModel instance) {
    BaseAdminPasswordInjector.injectHelperService(instance, this.accountStore.get());
    BaseAdminPasswordInjector.injectBoostConfigurationService(instance, this.boostConfigurationService.get());
    BoostAdminPasswordViewModelInjector.injectBoostFlowService(instance, this.boostFlowService.get());
    BoostAdminPasswordViewModelInjector.injectBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    // The platform service slot takes the LinkProviderService. All the boost flow screens below
    // fill their platform slot the same way.
    BoostAdminPasswordViewModelInjector.injectPlatformService(instance, this.linkProviderService.get());
    BoostAdminPasswordViewModelInjector.injectBoostDataSyncService(instance, this.boostDataSyncService.get());
    BoostAdminPasswordViewModelInjector.injectBoostStatusService(instance, this.boostStatusService.get());
    BoostAdminPasswordViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    return instance;
  }

  /**
   * Sets the two hub onboarding fields shared with the hub tutorial screen and the hub connect
   * presenter, then adds analytics.
   */
  private GetStartedViewModel injectGetStartedViewModel(GetStartedViewModel instance) {
    HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, this.hubOnBoardingFlowService.get());
    HubOnboardingFieldInjector.injectNavigationService(instance, this.navigationService.get());
    GetStartedFieldInjector.injectAnalyticsService(instance, this.analyticsService.get());
    return instance;
  }

  /**
   * Sets every service the pause screen uses on an existing instance and returns it. Each value is
   * read from its field's get() when this runs.
   */
  private PauseWifiViewModel injectPauseWifiViewModel(PauseWifiViewModel instance) {
    PauseWifiBinder.bindBffDeviceStatusService(instance, this.bffDeviceStatusService.get());
    PauseWifiBinder.bindDeviceListService(instance, this.deviceListService.get());
    PauseWifiBinder.bindDeviceInformationService(instance, this.deviceInformationService.get());
    PauseWifiBinder.bindAnalyticsService(instance, this.analyticsService.get());
    PauseWifiBinder.bindNavigationService(instance, this.navigationService.get());
    // The preference slot takes the LinkProviderService, as it does on the overview screen.
    PauseWifiBinder.bindPreferenceService(instance, this.linkProviderService.get());
    PauseWifiBinder.bindConnectivityService(instance, this.networkConnectivityService.get());
    PauseWifiBinder.bindDisplayService(instance, this.boostPreferences.get());
    PauseWifiBinder.bindDeviceGroupsService(instance, this.deviceGroupsService.get());
    PauseWifiBinder.bindBffNetworkStatusService(instance, this.bffNetworkStatusService.get());
    PauseWifiBinder.bindTranslationService(instance, this.translationService.get());
    PauseWifiBinder.bindLanguageChangeService(instance, this.languageChangeService.get());
    return instance;
  }

  /**
   * The method name differs from the type. It injects a BoostColorHelpViewModel, using only the
   * four BoostFlowViewModelInjector fields.
   */
  private com.valmetro.mywifi.screens.boost.custom.BoostColorHelpViewModel injectBoostBaseViewModel(
      com.valmetro.mywifi.screens.boost.custom.BoostColorHelpViewModel instance) {
    // These four calls are repeated for each boost flow screen. Keep them matching across screens
    // if one changes.
    BoostFlowViewModelInjector.injectBoostFlowService(instance, this.boostFlowService.get());
    BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    BoostFlowViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    BoostFlowViewModelInjector.injectPlatformService(instance, this.linkProviderService.get());
    return instance;
  }

  /**
   * The method name differs from the type. It injects a GuestWifiConfirmationViewModel through
   * WifiHomeViewModelInjector.
   */
  private com.valmetro.mywifi.screens.wifi.home.GuestWifiConfirmationViewModel injectWifiHomeViewModel(
      com.valmetro.mywifi.screens.wifi.home.GuestWifiConfirmationViewModel instance) {
    // The network status slot takes the BFF network status service.
    WifiHomeViewModelInjector.injectNetworkStatusService(instance, this.bffNetworkStatusService.get());
    WifiHomeViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    WifiHomeViewModelInjector.injectBoostPreferences(instance, this.boostPreferences.get());
    WifiHomeViewModelInjector.injectBoostStatusService(instance, this.boostStatusService.get());
    return instance;
  }

  /**
   * Sets every service the plan speed detail screen uses. Several injector names differ from the
   * value they receive. The configuration slot gets the DeviceService, the network info slot gets
   * the SessionService and the session slot gets the LinkProviderService.
   */
  private PlanSpeedDetailViewModel injectPlanSpeedDetailViewModel(PlanSpeedDetailViewModel instance) {
    PlanSpeedDetailInjector.injectDatabase(instance, this.databaseService.get());
    PlanSpeedDetailInjector.injectAnalytics(instance, this.analyticsService.get());
    PlanSpeedDetailInjector.injectSpeedTest(instance, this.speedTestService.get());
    // The configuration slot takes the DeviceService.
    PlanSpeedDetailInjector.injectConfiguration(instance, this.deviceServiceProvider.get());
    // The network info slot takes the SessionService.
    PlanSpeedDetailInjector.injectNetworkInfo(instance, this.sessionService.get());
    PlanSpeedDetailInjector.injectVault(instance, this.vaultService.get());
    PlanSpeedDetailInjector.injectDataUsage(instance, this.dataUsageService.get());
    PlanSpeedDetailInjector.injectBffNetworkStatus(instance, this.bffNetworkStatusService.get());
    // The session slot takes the LinkProviderService, not the SessionService.
    PlanSpeedDetailInjector.injectSession(instance, this.linkProviderService.get());
    PlanSpeedDetailInjector.injectCustomerSummaries(instance, this.customerSummariesService.get());
    PlanSpeedDetailInjector.injectLanguageChange(instance, this.languageChangeService.get());
    PlanSpeedDetailInjector.injectResource(instance, this.resourceStrings.get());
    PlanSpeedDetailInjector.injectNavigation(instance, this.navigationService.get());
    return instance;
  }

  /**
   * The method name differs from the type. It injects a BoostColorListViewModel, using the same
   * four boost flow fields as the other boost screens.
   */
  private com.valmetro.mywifi.screens.boost.reusable.BoostColorListViewModel injectBoostReusableViewModel(
      com.valmetro.mywifi.screens.boost.reusable.BoostColorListViewModel instance) {
    BoostFlowViewModelInjector.injectBoostFlowService(instance, this.boostFlowService.get());
    BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    BoostFlowViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    BoostFlowViewModelInjector.injectPlatformService(instance, this.linkProviderService.get());
    return instance;
  }

  /**
   * Analytics targets receive only the analytics service.
   */
  private AnalyticsTarget injectAnalyticsTarget(AnalyticsTarget instance) {
    AnalyticsTargetInjector.injectAnalyticsService(instance, analyticsService.get());
    return instance;
  }

  /**
   * Sets the push settings fields through setter-style binder methods. The push delivery slot
   * takes BoostPreferences.
   */
  private PushNotificationSettingsViewModel injectPushNotificationSettingsViewModel(
      PushNotificationSettingsViewModel instance) {
    PushNotificationSettingsBinder.setAnalyticsService(instance, this.analyticsService.get());
    PushNotificationSettingsBinder.setBffPushService(instance, this.bffPushService.get());
    PushNotificationSettingsBinder.setMessagingService(instance, this.messagingService.get());
    PushNotificationSettingsBinder.setPushDelivery(instance, this.boostPreferences.get());
    return instance;
  }

  /**
   * Sets the four shared boost flow fields first, then the two that only this screen takes: the
   * WifiManager and the DeviceService.
   */
  private BoostConnectManuallyViewModel injectBoostConnectManuallyViewModel(BoostConnectManuallyViewModel instance) {
    BoostFlowViewModelInjector.injectBoostFlowService(instance, this.boostFlowService.get());
    BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    BoostFlowViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    BoostFlowViewModelInjector.injectPlatformService(instance, this.linkProviderService.get());
    BoostConnectManuallyViewModelInjector.injectWifiManager(instance, this.wifiManager.get());
    BoostConnectManuallyViewModelInjector.injectDeviceService(instance, this.deviceServiceProvider.get());
    return instance;
  }

  /**
   * Uses the same base admin password calls as the boost admin password screen, then the
   * hub-specific fields.
   */
  private HubAdminPasswordViewModel injectHubAdminPasswordViewModel(HubAdminPasswordViewModel instance) {
    BaseAdminPasswordInjector.injectHelperService(instance, this.accountStore.get());
    BaseAdminPasswordInjector.injectBoostConfigurationService(instance, this.boostConfigurationService.get());
    HubAdminPasswordFieldInjector.injectHubOnBoardingFlowService(instance, this.hubOnBoardingFlowService.get());
    HubAdminPasswordFieldInjector.injectBoostStatusService(instance, this.boostStatusService.get());
    HubAdminPasswordFieldInjector.injectBoostDataSyncService(instance, this.boostDataSyncService.get());
    HubAdminPasswordFieldInjector.injectNavigationService(instance, this.navigationService.get());
    return instance;
  }

  /**
   * The platform service slot takes the LinkProviderService, the same object the boost flow
   * screens receive under that name.
   */
  private RecommendationDetailViewModel injectRecommendationDetailViewModel(RecommendationDetailViewModel instance) {
    RecommendationDetailViewModelInjector.setVault(instance, this.vaultService.get());
    RecommendationDetailViewModelInjector.setAnalytics(instance, this.analyticsService.get());
    RecommendationDetailViewModelInjector.setNavigation(instance, this.navigationService.get());
    RecommendationDetailViewModelInjector.setPlatformService(instance, this.linkProviderService.get());
    RecommendationDetailViewModelInjector.setDeviceInformation(instance, this.deviceInformationService.get());
    RecommendationDetailViewModelInjector.setLanguageChange(instance, this.languageChangeService.get());
    return instance;
  }

  /**
   * Sets the shared boost flow fields, then the boost status and DeviceService fields specific to
   * this tutorial.
   */
  private BoostConnectToNetworkTutorialViewModel injectBoostConnectToNetworkTutorialViewModel(
      BoostConnectToNetworkTutorialViewModel instance) {
    BoostFlowViewModelInjector.injectBoostFlowService(instance, this.boostFlowService.get());
    BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    BoostFlowViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    BoostFlowViewModelInjector.injectPlatformService(instance, this.linkProviderService.get());
    BoostConnectToNetworkTutorialViewModelInjector.injectBoostStatusService(instance, this.boostStatusService.get());
    BoostConnectToNetworkTutorialViewModelInjector.injectDeviceService(instance, this.deviceServiceProvider.get());
    return instance;
  }

  /**
   * Sets the shared hub onboarding fields first, then the tutorial-specific ones.
   */
  private HubConnectToNetworkTutorialViewModel injectHubConnectToNetworkTutorialViewModel(
      HubConnectToNetworkTutorialViewModel instance) {
    HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, this.hubOnBoardingFlowService.get());
    HubOnboardingFieldInjector.injectNavigationService(instance, this.navigationService.get());
    HubConnectToNetworkTutorialFieldInjector.injectBoostStatusService(instance, this.boostStatusService.get());
    // The platform dependency slot takes the DeviceService.
    HubConnectToNetworkTutorialFieldInjector.injectPlatformDependency(instance, this.deviceServiceProvider.get());
    HubConnectToNetworkTutorialFieldInjector.injectBoostSyncFlowService(instance, this.boostSyncFlowService.get());
    HubConnectToNetworkTutorialFieldInjector.injectBoostDataSyncService(instance, this.boostDataSyncService.get());
    // The external dependency slot takes the AccountStore.
    HubConnectToNetworkTutorialFieldInjector.injectExternalDependency(instance, this.accountStore.get());
    return instance;
  }

  /**
   * Sets the speed test run screen's fields on an existing instance and returns it.
   */
  private RunSpeedTestViewModel injectRunSpeedTestViewModel(RunSpeedTestViewModel instance) {
    RunSpeedTestFieldInjector.injectBffNetworkStatusService(instance, this.bffNetworkStatusService.get());
    RunSpeedTestFieldInjector.injectSpeedTestService(instance, this.speedTestService.get());
    RunSpeedTestFieldInjector.injectAnalyticsService(instance, this.analyticsService.get());
    // The core service slot takes the SessionService.
    RunSpeedTestFieldInjector.injectCoreService(instance, this.sessionService.get());
    // The external dependency slot takes the AccountStore, as on the hub tutorial screen.
    RunSpeedTestFieldInjector.injectExternalDependency(instance, this.accountStore.get());
    return instance;
  }

  /**
   * The method name differs from the type. It injects a ConnectToNetworkViewModel with only the
   * four boost flow fields.
   */
  private com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkViewModel injectBoostCustomViewModel(
      com.valmetro.mywifi.screens.boost.custom.ConnectToNetworkViewModel instance) {
    BoostFlowViewModelInjector.injectBoostFlowService(instance, this.boostFlowService.get());
    BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, this.boostFlowServiceQC.get());
    BoostFlowViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    BoostFlowViewModelInjector.injectPlatformService(instance, this.linkProviderService.get());
    return instance;
  }

  /**
   * The method name differs from the type. It injects a HubConnectToNetworkPresenter with only the
   * two shared hub onboarding fields.
   */
  private com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkPresenter injectOnboardingViewModel(
      com.valmetro.mywifi.screens.onboarding.HubConnectToNetworkPresenter instance) {
    HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, this.hubOnBoardingFlowService.get());
    HubOnboardingFieldInjector.injectNavigationService(instance, this.navigationService.get());
    return instance;
  }

  /**
   * Sets the share QR code fields. The share state slot takes ResourceStrings.
   */
  private ShareQrCodeViewModel injectShareQrCodeViewModel(ShareQrCodeViewModel instance) {
    ShareQrCodeViewModelInjector.injectNavigationService(instance, this.navigationService.get());
    ShareQrCodeViewModelInjector.injectAnalyticsService(instance, this.analyticsService.get());
    ShareQrCodeViewModelInjector.injectShareStateService(instance, this.resourceStrings.get());
    // The share link slot takes the NetworkConnectivityService.
    ShareQrCodeViewModelInjector.injectShareLinkService(instance, this.networkConnectivityService.get());
    return instance;
  }
}
