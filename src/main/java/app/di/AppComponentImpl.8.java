package app.di;

import android.content.SharedPreferences;

import com.valmetro.mywifi.screens.boost.custom.BoostAdminPasswordViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostCustomNameViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostErrorViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostFloorPlanViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModel;
import com.valmetro.mywifi.screens.boost.custom.BoostMigrationDoneViewModel;
import com.valmetro.mywifi.screens.boost.reusable.BoostDoneViewModel;
import com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModel;
import com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModel;
import com.valmetro.mywifi.screens.diy.ListTemplateViewModel;
import com.valmetro.mywifi.screens.diy.SingleChoiceTemplateViewModel;
import com.valmetro.mywifi.screens.diy.techsee.TechSeeViewModel;
import com.valmetro.mywifi.screens.loader.LoaderViewModel;
import com.valmetro.mywifi.screens.main.LordetoViewModel;
import com.valmetro.mywifi.screens.network.speedTest.SpeedTestViewModel;
import com.valmetro.mywifi.screens.onboarding.HubNewDetailToConnectViewModel;
import com.valmetro.mywifi.screens.onboarding.JoinNewNetworkViewModel;
import com.valmetro.mywifi.screens.onboarding.LTENetworkViewModel;
import com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsViewModel;
import com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModel;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.TechSeeService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.WifiService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;

import app.di.AppModule;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;
import tracking.TrackedViewModel;

// Dependency component: hands the service providers to the view models' injectors.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each field is read through get() at injection time. Several view models read the same field,
   * so whether they share an instance depends on what get() returns, not on this class.
   */
  private ti.a_2<com.valmetro.mywifi.service.platform.DeviceInformationService> deviceInformationService;
  /**
   * Despite the name, this field holds a NetworkConnectivityService. It is what the onboarding and
   * speed-test screens receive as their "platform dependency" and "configuration".
   */
  private ti.a_2<com.valmetro.mywifi.service.platform.NetworkConnectivityService> deviceServiceProvider;
  private ti.a_2<com.valmetro.mywifi.service.platform.RegionChangeService> regionChangeService;
  private ti.a_2<com.valmetro.mywifi.service.AddOnsService> addOnsService;
  private ti.a_2<com.valmetro.mywifi.service.NetworkDataService> networkDataService;
  private ti.a_2<com.valmetro.mywifi.service.DeviceListService> deviceListService;
  private ti.a_2<com.valmetro.mywifi.service.TechSeeService> techSeeService;
  private ti.a_2<com.valmetro.mywifi.service.boost.BoostStatusService> boostStatusService;
  private ti.a_2<com.valmetro.mywifi.service.platform.WifiService> wifiService;
  private ti.a_2<com.valmetro.mywifi.service.boost.BoostNetworkConnectionService> boostNetworkConnectionService;
  private ti.a_2<com.valmetro.mywifi.service.boost.BoostSyncFlowService> boostSyncFlowService;
  private ti.a_2<com.valmetro.mywifi.service.PermissionService> permissionService;
  private ti.a_2<SharedPreferences> sharedPreferences;
  private ti.a_2<AppPreferences> appPreferences;
  private ti.a_2<UserSession> userSession;
  private ti.a_2<ShareService> shareService;
  private ti.a_2<VaultService> vaultService;
  private ti.a_2<BoostFlowService> boostFlowService;
  private ti.a_2<BoostFlowServiceQC> boostFlowServiceQC;
  private ti.a_2<BoostBrightnessService> boostBrightnessService;
  private ti.a_2<LinkProviderService> linkProviderService;
  private ti.a_2<BffApiProvider> bffApiProvider;
  private ti.a_2<HubOnBoardingFlowService> hubOnBoardingFlowService;
  private ti.a_2<BffDeviceStatusService> bffDeviceStatusService;
  private ti.a_2<BffNetworkStatusService> bffNetworkStatusService;
  /**
   * Despite the name, this field holds BoostPreferences. Injectors pass it as the "helper
   * service", the "external dependency" and the speed-test results store.
   */
  private ti.a_2<BoostPreferences> accountStore;
  /**
   * Despite the name, this field holds ResourceStrings. It is passed as the idle list's platform
   * device service, the speed-test resource and the TechSee region service.
   */
  private ti.a_2<ResourceStrings> cacheService;
  /**
   * Despite the name, this field holds a ModemStatusService. Speed test passes it as network info,
   * and the loader passes it as its session service.
   */
  private ti.a_2<ModemStatusService> sessionService;
  private ti.a_2<NavigationService> navigationService;
  private ti.a_2<DeviceGroupsService> deviceGroupsService;
  private ti.a_2<BoostDiscoveryService> boostDiscoveryService;
  private ti.a_2<RecommendationService> recommendationService;
  private ti.a_2<SpeedTestService> speedTestService;
  private ti.a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;
  private ti.a_2<LordetoService> lordetoService;
  private ti.a_2<LocationService> locationService;
  private ti.a_2<BoostConfigurationService> boostConfigurationService;
  private ti.a_2<TranslationService> translationService;
  private ti.a_2<AnalyticsService> analyticsService;
  private ti.a_2<BaseSetupFlowService> baseSetupFlowService;
  private ti.a_2<BoostLocations> boostLocations;
  private ti.a_2<LanguageChangeService> languageChangeService;
  private ti.a_2<CustomerSummariesService> customerSummariesService;
  private ti.a_2<DatabaseService> databaseService;
  private ti.a_2<DataUsageService> dataUsageService;
  private ti.a_2<DateTimeFormatHelper> dateTimeFormatHelper;
  private ti.a_2<NotificationService> notificationService;
  /**
   * Kept as a final field, unlike the provider fields, so it is fixed once the component exists.
   */
  private final AppModule appModule;

  /**
   * Fills a BoostCustomNameViewModel in place and returns the same object. The four shared
   * boost-flow fields are set first, then the two screen-specific ones. The "platform service"
   * slot receives the LinkProviderService.
   */
  private BoostCustomNameViewModel injectBoostCustomNameViewModel(BoostCustomNameViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostCustomNameViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostCustomNameViewModelInjector.injectBoostStatusService(instance, boostStatusService.get());
    return instance;
  }

  /**
   * The common hub-onboarding fields (flow, navigation) go in before the screen's own. The
   * platform dependency is the NetworkConnectivityService, and the external dependency is
   * BoostPreferences.
   */
  private HubNewDetailToConnectViewModel injectHubNewDetailToConnectViewModel(HubNewDetailToConnectViewModel instance) {
    com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowService.get());
    com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.onboarding.HubNewDetailFieldInjector.injectBoostStatusService(instance, boostStatusService.get());
    com.valmetro.mywifi.screens.onboarding.HubNewDetailFieldInjector.injectPlatformDependency(instance, deviceServiceProvider.get());
    com.valmetro.mywifi.screens.onboarding.HubNewDetailFieldInjector.injectExternalDependency(instance, accountStore.get());
    return instance;
  }

  /**
   * Uses the same eight base-setup setters, with the same sources, as ListTemplateViewModel and
   * TechSeeViewModel. A change to that shared set has to be made in all three.
   */
  private SingleChoiceTemplateViewModel injectSingleChoiceTemplateViewModel(SingleChoiceTemplateViewModel instance) {
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setAppPreferences(instance, appPreferences.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * Sets the common boost-flow fields, then the sync flow service used by the reusable done
   * screen.
   */
  private BoostDoneViewModel injectBoostReusableView(BoostDoneViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.boost.reusable.BoostSyncFlowInjector.setSyncFlowService(instance, boostSyncFlowService.get());
    return instance;
  }

  /**
   * Fifteen dependencies are set here. The "platform service" slot takes the DateTimeFormatHelper,
   * not the LinkProviderService that most other screens pass to a slot of that name.
   */
  private IdleDeviceListViewModel injectIdleDeviceListViewModel(IdleDeviceListViewModel instance) {
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setDeviceList(instance, deviceListService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setAppPreferences(instance, appPreferences.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setPlatformService(instance, dateTimeFormatHelper.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setBffApiProvider(instance, bffApiProvider.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setBffNetworkStatus(instance, bffNetworkStatusService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setTranslation(instance, translationService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setRecommendation(instance, recommendationService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setUserSession(instance, userSession.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setDeviceGroups(instance, deviceGroupsService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setPlatformDeviceService(instance, cacheService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setBffDeviceStatus(instance, bffDeviceStatusService.get());
    com.valmetro.mywifi.screens.devices.idle.IdleDeviceListViewModelInjector.setDeviceInformation(instance, deviceInformationService.get());
    return instance;
  }

  /**
   * Sixteen dependencies are set here. Three slots are named differently from their sources:
   * configuration takes NetworkConnectivityService, network info takes ModemStatusService, and
   * speed-test results take BoostPreferences.
   */
  private SpeedTestViewModel injectSpeedTestViewModel(SpeedTestViewModel instance) {
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectBffNetworkStatus(instance, bffNetworkStatusService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectConfiguration(instance, deviceServiceProvider.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectDatabase(instance, databaseService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectNetworkInfo(instance, sessionService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectCustomerSummaries(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectNetworkData(instance, networkDataService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectSpeedTest(instance, speedTestService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectDeviceList(instance, deviceListService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectSpeedTestResults(instance, accountStore.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectResource(instance, cacheService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectBoostStatus(instance, boostStatusService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectRecommendation(instance, recommendationService.get());
    com.valmetro.mywifi.screens.network.speedTest.SpeedTestInjector.injectCcEnabledDevicesStatus(instance, ccEnabledDevicesStatusService.get());
    return instance;
  }

  /**
   * The error screen gets only the four shared boost-flow fields and nothing screen-specific.
   */
  private BoostErrorViewModel injectBoostCustomAware(BoostErrorViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * Seven of these setters come from the shared network-list injector, and only the hub onboarding
   * flow is specific to this screen. The helper service is BoostPreferences.
   */
  private JoinNewNetworkViewModel injectJoinNewNetworkViewModel(JoinNewNetworkViewModel instance) {
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectPermissionService(instance, permissionService.get());
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectWifiService(instance, wifiService.get());
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectBoostDiscoveryService(instance, boostDiscoveryService.get());
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectHelperService(instance, accountStore.get());
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectBoostNetworkConnectionService(instance, boostNetworkConnectionService.get());
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BaseNetworkListInjector.injectLocationService(instance, locationService.get());
    com.valmetro.mywifi.screens.onboarding.JoinNewNetworkFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowService.get());
    return instance;
  }

  /**
   * Only navigation and analytics are set, through the tracking injector.
   */
  private TrackedViewModel injectTrackedViewModel(TrackedViewModel instance) {
    tracking.TrackedViewModelInjector.setNavigation(instance, navigationService.get());
    tracking.TrackedViewModelInjector.setAnalytics(instance, analyticsService.get());
    return instance;
  }

  /**
   * Besides the shared boost-flow fields, the floor-plan screen gets the analytics service through
   * a separate analytics injector.
   */
  private BoostFloorPlanViewModel injectBoostCustomEntry(BoostFloorPlanViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostAnalyticsInjector.injectAnalyticsService(instance, analyticsService.get());
    return instance;
  }

  /**
   * LTE onboarding shares the hub-onboarding setters, then takes the NetworkConnectivityService
   * and the BFF API provider.
   */
  private LTENetworkViewModel injectLTENetworkViewModel(LTENetworkViewModel instance) {
    com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowService.get());
    com.valmetro.mywifi.screens.onboarding.HubOnboardingFieldInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.onboarding.LteNetworkFieldInjector.injectPlatformDependency(instance, deviceServiceProvider.get());
    com.valmetro.mywifi.screens.onboarding.LteNetworkFieldInjector.injectBffApiProvider(instance, bffApiProvider.get());
    return instance;
  }

  /**
   * Receives a single dependency, the LordetoService.
   */
  private LordetoViewModel injectLordetoViewModel(LordetoViewModel instance) {
    com.valmetro.mywifi.screens.main.LordetoViewModelInjector.injectLordetoService(instance, lordetoService.get());
    return instance;
  }

  /**
   * Uses the custom BoostFlowInjector rather than BoostFlowViewModelInjector. That injector has no
   * navigation setter, so this method never sets a navigation service.
   */
  private BoostAdminPasswordViewModel injectBoostCustomSettings(
      BoostAdminPasswordViewModel instance) {
    com.valmetro.mywifi.screens.boost.BaseAdminPasswordInjector.injectHelperService(instance, accountStore.get());
    com.valmetro.mywifi.screens.boost.BaseAdminPasswordInjector.injectBoostConfigurationService(instance, boostConfigurationService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostFlowInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostFlowInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.custom.BoostFlowInjector.injectPlatformService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * All four fields are set through LedBrightnessSettingsBinder. The order does not matter here,
   * since each setter receives a different service.
   */
  private LedBrightnessSettingsViewModel injectLedBrightnessSettingsViewModel(
      LedBrightnessSettingsViewModel instance) {
    com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsBinder.setBoostBrightnessService(instance, boostBrightnessService.get());
    com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsBinder.setNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsBinder.setAnalyticsService(instance, analyticsService.get());
    com.valmetro.mywifi.screens.settings.booster.LedBrightnessSettingsBinder.setBoostStatusService(instance, boostStatusService.get());
    return instance;
  }

  /**
   * Platform service here is the LinkProviderService, as in the boost and base-setup screens.
   */
  private SymptomDetailViewModel injectSymptomDetailViewModel(SymptomDetailViewModel instance) {
    com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector.setVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector.setPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector.setDeviceInformation(instance, deviceInformationService.get());
    com.valmetro.mywifi.screens.devices.details.symptoms.SymptomDetailViewModelInjector.setLanguageChange(instance, languageChangeService.get());
    return instance;
  }

  /**
   * Shared boost-flow fields, then BoostPreferences as the helper service.
   */
  private BoostInWithTheNewViewModel injectBoostInWithTheNewViewModel(
      BoostInWithTheNewViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostInWithTheNewViewModelInjector.injectHelperService(instance, accountStore.get());
    return instance;
  }

  /**
   * Has the same base-setup setter list as SingleChoiceTemplateViewModel and keeps no extra fields
   * of its own.
   */
  private ListTemplateViewModel injectListTemplateViewModel(ListTemplateViewModel instance) {
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setAppPreferences(instance, appPreferences.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderService.get());
    return instance;
  }

  /**
   * Sets the eight base-setup fields first, then two TechSee-only ones. The "platform region
   * service" is the ResourceStrings field.
   */
  private TechSeeViewModel injectTechSeeViewModel(TechSeeViewModel instance) {
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setNavigation(instance, navigationService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setBaseSetupFlow(instance, baseSetupFlowService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setAnalytics(instance, analyticsService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setVault(instance, vaultService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setLanguageChange(instance, languageChangeService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setCustomerSummaries(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setAppPreferences(instance, appPreferences.get());
    com.valmetro.mywifi.screens.diy.BaseSetupParentViewModelInjector.setPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.diy.techsee.TechSeeViewModelInjector.injectPlatformRegionService(instance, cacheService.get());
    com.valmetro.mywifi.screens.diy.techsee.TechSeeViewModelInjector.injectTechSeeService(instance, techSeeService.get());
    return instance;
  }

  /**
   * Shared boost-flow fields, then the location list, configuration and status services specific
   * to this screen.
   */
  private BoostLocationListViewModel injectBoostLocationListViewModel(
      BoostLocationListViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModelInjector.injectBoostLocations(instance, boostLocations.get());
    com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostLocationListViewModelInjector.injectBoostStatusService(instance, boostStatusService.get());
    return instance;
  }

  /**
   * The loader is given fourteen services, including the sync flow, BFF status, data usage and
   * onboarding services. The session service is the ModemStatusService.
   */
  private LoaderViewModel injectLoaderViewModel(LoaderViewModel instance) {
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectBoostSyncFlowService(instance, boostSyncFlowService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectDataUsageService(instance, dataUsageService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectBffDeviceStatusService(instance, bffDeviceStatusService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectAnalyticsService(instance, analyticsService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectCustomerSummariesService(instance, customerSummariesService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectAppPreferences(instance, appPreferences.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectSessionService(instance, sessionService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectAddOnsService(instance, addOnsService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectVaultService(instance, vaultService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectBaseSetupFlowService(instance, baseSetupFlowService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectNotificationService(instance, notificationService.get());
    com.valmetro.mywifi.screens.loader.LoaderViewModelInjector.injectHubOnBoardingFlowService(instance, hubOnBoardingFlowService.get());
    return instance;
  }

  /**
   * Has no navigation setter. Links go through the LinkProviderService, and region and language
   * changes come from their own services.
   */
  private ValmetroAppsViewModel injectValmetroAppsViewModel(ValmetroAppsViewModel instance) {
    com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector.injectAnalyticsService(instance, analyticsService.get());
    com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector.injectVaultService(instance, vaultService.get());
    com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector.injectShareService(instance, shareService.get());
    com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector.injectLinkProviderService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector.injectRegionChangeService(instance, regionChangeService.get());
    com.valmetro.mywifi.screens.telusapps.ValmetroAppsViewModelInjector.injectLanguageChangeService(instance, languageChangeService.get());
    return instance;
  }

  /**
   * Same shape as BoostInWithTheNewViewModel: shared boost-flow fields plus BoostPreferences as
   * the helper service.
   */
  private BoostMigrationDoneViewModel injectBoostMigrationDoneViewModel(
      BoostMigrationDoneViewModel instance) {
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowService(instance, boostFlowService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectBoostFlowServiceQC(instance, boostFlowServiceQC.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectNavigationService(instance, navigationService.get());
    com.valmetro.mywifi.screens.boost.BoostFlowViewModelInjector.injectPlatformService(instance, linkProviderService.get());
    com.valmetro.mywifi.screens.boost.custom.BoostMigrationDoneViewModelInjector.injectHelperService(instance, accountStore.get());
    return instance;
  }
}
