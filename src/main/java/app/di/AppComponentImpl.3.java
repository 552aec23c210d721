package app.di;

import android.content.SharedPreferences;

import com.valmetro.mywifi.screens.common.CustomChromeTabInjector;
import com.valmetro.mywifi.screens.common.CustomChromeTabViewModel;
import com.valmetro.mywifi.screens.deviceGroups.BaseDeviceGroupNameInjector;
import com.valmetro.mywifi.screens.deviceGroups.DeleteDeviceGroupInjector;
import com.valmetro.mywifi.screens.deviceGroups.DeleteDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.NewDeviceGroupNameInjector2;
import com.valmetro.mywifi.screens.deviceGroups.NewDeviceGroupNameViewModel;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.BaseAssignDevicesInjector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesInjector;
import com.valmetro.mywifi.screens.deviceGroups.assignDevices.NewAssignDevicesToDeviceGroupViewModel;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceGroupDetailsNonCujoInjector;
import com.valmetro.mywifi.screens.deviceGroups.detail.DeviceGroupDetailsNonCujoViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduledViewModel;
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.CreateOrEditScheduledViewModelInjector;
import com.valmetro.mywifi.screens.devices.createprofile.CreateProfileViewModel;
import com.valmetro.mywifi.screens.devices.createprofile.CreateProfileViewModelInjector;
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsViewModel;
import com.valmetro.mywifi.screens.devices.details.DeviceDetailsViewModelInjector;
import com.valmetro.mywifi.screens.devices.editname.DeviceEditNameViewModel;
import com.valmetro.mywifi.screens.devices.editname.DeviceEditNameViewModelInjector;
import com.valmetro.mywifi.screens.network.NetworkInjector;
import com.valmetro.mywifi.screens.network.NetworkViewModel;
import com.valmetro.mywifi.screens.network.details.modemDetail.NetworkModemDetailsInjector;
import com.valmetro.mywifi.screens.network.details.modemDetail.NetworkModemDetailsViewModel;
import com.valmetro.mywifi.screens.network.security.NetworkSecurityInjector;
import com.valmetro.mywifi.screens.network.security.NetworkSecurityViewModel;
import com.valmetro.mywifi.screens.notifications.details.NotificationDetailsInjector;
import com.valmetro.mywifi.screens.notifications.details.NotificationDetailsViewModel;
import com.valmetro.mywifi.screens.wifi.home.WifiTabViewModel;
import com.valmetro.mywifi.screens.wifi.home.WifiTabViewModelInjector;
import com.valmetro.mywifi.screens.wifi.settings.WifiSettingsTabViewModel;
import com.valmetro.mywifi.screens.wifi.settings.WifiSettingsTabViewModelInjector;
import com.valmetro.mywifi.screens.youtube.YouTubeViewModel;
import com.valmetro.mywifi.screens.youtube.YouTubeViewModelInjector;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeepLinkHandler;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.MainService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostUpgradeService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.TimeFormatChangeService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import com.valmetro.mywifi.utils.JsonNoContentInterceptor;

import app.boost.AppPreferences;
import app.boost.GroupingPreferences;
import app.boost.SessionCache;
import app.boost.UserSession;

import okhttp3.logging.HttpLoggingInterceptor;

import app.di2.ServiceModule2;
import xe.DeviceConfig;
import xe.DeviceConfigInjector;

// Injects the provided services into the screen view models.
public final class AppComponentImpl implements AppComponent {
  private ti.a_2<AddOnsService> addOnsServiceProvider;
  private ti.a_2<DeviceGroupsApiService> deviceGroupsApiServiceProvider;
  private ti.a_2<DeviceProfileApiService> deviceProfileApiServiceProvider;
  private ti.a_2<DeviceInformationService> deviceInformationProvider;
  private ti.a_2<NetworkConnectivityService> networkConnectivityServiceProvider;
  private ti.a_2<DeviceGroupsService> deviceGroupsServiceProvider;
  private ti.a_2<WiFiConnectivityMonitor> wifiConnectivityMonitorProvider;
  private ti.a_2<RecommendationService> recommendationServiceProvider;
  private ti.a_2<NetworkSecurityService> networkSecurityServiceProvider;
  private ti.a_2<GroupingPreferences> groupingPreferencesProvider;
  private ti.a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusServiceProvider;
  private ti.a_2<ValmetroOnlineSecurityService> valmetroOnlineSecurityServiceProvider;
  private ti.a_2<LocationService> locationServiceProvider;
  private ti.a_2<TimeFormatChangeService> timeFormatChangeServiceProvider;
  private ti.a_2<BoostConfigurationService> boostConfigurationServiceProvider;
  private ti.a_2<TranslationService> translationServiceProvider;
  private ti.a_2<AnalyticsService> analyticsServiceProvider;
  private ti.a_2<BoostStatusService> boostStatusServiceProvider;
  private ti.a_2<BoostDataSyncService> boostDataSyncServiceProvider;
  private ti.a_2<DeepLinkHandler> deepLinkHandlerProvider;
  private ti.a_2<PermissionService> permissionServiceProvider;
  private ti.a_2<SharedPreferences> sharedPreferencesProvider;
  private ti.a_2<BoostUpgradeService> boostUpgradeServiceProvider;
  private ti.a_2<WifiTabsService> wifiTabsServiceProvider;
  private ti.a_2<UserSession> userSessionProvider;
  private ti.a_2<SessionCache> sessionCacheProvider;
  private ti.a_2<ShareService> shareServiceProvider;
  private ti.a_2<VaultService> vaultServiceProvider;
  private ti.a_2<BoostRebootService> boostRebootServiceProvider;
  private ti.a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private ti.a_2<BoostFlowService> boostFlowServiceProvider;
  private ti.a_2<NetworkRebootService> networkRebootServiceProvider;
  private ti.a_2<JsonNoContentInterceptor> jsonNoContentInterceptorProvider;
  private ti.a_2<WifiNetworkStore> wifiNetworkStoreProvider;
  private ti.a_2<BoostFlowServiceQC> boostFlowServiceQCProvider;
  private ti.a_2<LinkProviderService> linkProviderServiceProvider;
  private ti.a_2<HandOffTokenService> handOffTokenServiceProvider;
  private ti.a_2<TimeZoneService> timeZoneServiceProvider;
  private ti.a_2<LanguageChangeService> languageChangeServiceProvider;
  private ti.a_2<BffApiProvider> bffApiProvider;
  private ti.a_2<BffDeviceStatusService> bffDeviceStatusServiceProvider;
  private ti.a_2<BffNetworkStatusService> bffNetworkStatusServiceProvider;
  private ti.a_2<DataUsageService> dataUsageServiceProvider;
  private ti.a_2<AppPreferences> appPreferencesProvider;
  private ti.a_2<BoostSignalStrengthService> boostSignalStrengthServiceProvider;
  private ti.a_2<ResourceStrings> resourceStringsProvider;
  private ti.a_2<NetworkDataService> networkDataServiceProvider;
  private ti.a_2<MainService> mainServiceProvider;
  private ti.a_2<DateTimeFormatHelper> dateTimeFormatHelperProvider;
  private ti.a_2<NotificationService> notificationServiceProvider;
  private ti.a_2<NavigationService> navigationServiceProvider;
  private ti.a_2<DeviceListService> deviceListServiceProvider;
  /**
   * This module is final and is set once, when the component is built.
   */
  private final ServiceModule2 appModule;

  /**
   * Fills every injected field of a WifiSettingsTabViewModel and returns the same instance, so a
   * caller can construct and inject in one expression. The view model must not use its
   * dependencies before this returns.
   */
  private WifiSettingsTabViewModel injectWifiSettingsTabViewModel(
      WifiSettingsTabViewModel instance) {
    // The same AppPreferences value is passed to injectEventHelper here, so this view model's
    // event helper is the shared preferences object.
    WifiSettingsTabViewModelInjector.injectEventHelper(instance, appPreferencesProvider.get());
    WifiSettingsTabViewModelInjector.injectBoostConfigurationService(instance, boostConfigurationServiceProvider.get());
    WifiSettingsTabViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
    WifiSettingsTabViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
    // The state holder is the WiFiConnectivityMonitor, not a separate holder type.
    WifiSettingsTabViewModelInjector.injectStateHolder(instance, wifiConnectivityMonitorProvider.get());
    // The wifi dependency is the WifiNetworkStore instance.
    WifiSettingsTabViewModelInjector.injectWifiDependency(instance, wifiNetworkStoreProvider.get());
    WifiSettingsTabViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WifiSettingsTabViewModelInjector.injectCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
    WifiSettingsTabViewModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
    return instance;
  }

  /**
   * Sets the ten dependencies of a CreateOrEditScheduledViewModel on the given instance and
   * returns it unchanged otherwise.
   */
  private CreateOrEditScheduledViewModel injectCreateOrEditScheduledViewModel(
      CreateOrEditScheduledViewModel instance) {
    CreateOrEditScheduledViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectConnectivityService(instance, networkConnectivityServiceProvider.get());
    // The toast service slot receives the LinkProviderService, and the resource service slot below
    // receives the DateTimeFormatHelper. Keep these pairings when adding or reordering
    // dependencies.
    CreateOrEditScheduledViewModelInjector.injectToastService(instance, linkProviderServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectResourceService(instance, dateTimeFormatHelperProvider.get());
    CreateOrEditScheduledViewModelInjector.injectDeviceProfileApiService(instance, deviceProfileApiServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
    CreateOrEditScheduledViewModelInjector.injectTimeFormatChangeService(instance, timeFormatChangeServiceProvider.get());
    return instance;
  }

  /**
   * Sets the seventeen dependencies of a NetworkModemDetailsViewModel. Reboot, boost and network
   * data services are all injected together, so the screen can use any of them as soon as this
   * returns.
   */
  private NetworkModemDetailsViewModel injectNetworkModemDetailsViewModel(
      NetworkModemDetailsViewModel instance) {
    NetworkModemDetailsInjector.setBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
    NetworkModemDetailsInjector.setDateTimeFormatHelper(instance, dateTimeFormatHelperProvider.get());
    NetworkModemDetailsInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
    NetworkModemDetailsInjector.setResourceStrings(instance, resourceStringsProvider.get());
    NetworkModemDetailsInjector.setNetworkRebootService(instance, networkRebootServiceProvider.get());
    NetworkModemDetailsInjector.setBoostRebootService(instance, boostRebootServiceProvider.get());
    NetworkModemDetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    // The device session slot receives AppPreferences, as it does in injectNetworkViewModel.
    NetworkModemDetailsInjector.setDeviceSession(instance, appPreferencesProvider.get());
    NetworkModemDetailsInjector.setNavigationService(instance, navigationServiceProvider.get());
    NetworkModemDetailsInjector.setRecommendationService(instance, recommendationServiceProvider.get());
    NetworkModemDetailsInjector.setVaultService(instance, vaultServiceProvider.get());
    NetworkModemDetailsInjector.setNetworkDataService(instance, networkDataServiceProvider.get());
    NetworkModemDetailsInjector.setWifiConnectivityMonitor(instance, wifiConnectivityMonitorProvider.get());
    NetworkModemDetailsInjector.setBoostStatusService(instance, boostStatusServiceProvider.get());
    NetworkModemDetailsInjector.setBffApiProvider(instance, bffApiProvider.get());
    NetworkModemDetailsInjector.setCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
    NetworkModemDetailsInjector.setNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    return instance;
  }

  /**
   * Sets the fourteen dependencies of a WifiTabViewModel and returns the same instance.
   */
  private WifiTabViewModel injectWifiTabViewModel(WifiTabViewModel instance) {
    WifiTabViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
    WifiTabViewModelInjector.injectShareService(instance, shareServiceProvider.get());
    WifiTabViewModelInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    WifiTabViewModelInjector.injectWifiTabsService(instance, wifiTabsServiceProvider.get());
    WifiTabViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    WifiTabViewModelInjector.injectMainService(instance, mainServiceProvider.get());
    WifiTabViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
    WifiTabViewModelInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
    WifiTabViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
    WifiTabViewModelInjector.injectSessionCache(instance, sessionCacheProvider.get());
    WifiTabViewModelInjector.injectNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
    WifiTabViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
    WifiTabViewModelInjector.injectGroupingPreferences(instance, groupingPreferencesProvider.get());
    WifiTabViewModelInjector.injectCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
    return instance;
  }

  /**
   * Sets the seven dependencies of a CreateProfileViewModel, including both the device profile and
   * the device groups REST services.
   */
  private CreateProfileViewModel injectCreateProfileViewModel(CreateProfileViewModel instance) {
    CreateProfileViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    CreateProfileViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
    CreateProfileViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    CreateProfileViewModelInjector.injectBffApiProvider(instance, bffApiProvider.get());
    CreateProfileViewModelInjector.injectDeviceProfileApiService(instance, deviceProfileApiServiceProvider.get());
    CreateProfileViewModelInjector.injectDeviceGroupsApiService(instance, deviceGroupsApiServiceProvider.get());
    CreateProfileViewModelInjector.injectTimeZoneService(instance, timeZoneServiceProvider.get());
    return instance;
  }

  /**
   * Sets the four dependencies of a DeviceConfig and returns it.
   */
  private DeviceConfig injectDeviceConfig(DeviceConfig instance) {
    DeviceConfigInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    DeviceConfigInjector.injectNavigationService(instance, navigationServiceProvider.get());
    DeviceConfigInjector.injectLinkProviderService(instance, linkProviderServiceProvider.get());
    DeviceConfigInjector.injectDeviceInformationService(instance, deviceInformationProvider.get());
    return instance;
  }

  /**
   * Sets the two dependencies of a YouTubeViewModel.
   */
  private YouTubeViewModel injectYouTubeViewModel(YouTubeViewModel instance) {
    YouTubeViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // The video service slot receives the NetworkConnectivityService.
    YouTubeViewModelInjector.injectVideoService(instance, networkConnectivityServiceProvider.get());
    return instance;
  }

  /**
   * Sets the three dependencies of a CustomChromeTabViewModel, including the hand off token
   * service.
   */
  private CustomChromeTabViewModel injectCustomChromeTabViewModel(
      CustomChromeTabViewModel instance) {
    CustomChromeTabInjector.setNavigationService(instance, navigationServiceProvider.get());
    CustomChromeTabInjector.setHandOffTokenService(instance, handOffTokenServiceProvider.get());
    // The platform service slot receives ResourceStrings.
    CustomChromeTabInjector.setPlatformService(instance, resourceStringsProvider.get());
    return instance;
  }

  /**
   * Sets the eight dependencies of a NetworkSecurityViewModel.
   */
  private NetworkSecurityViewModel injectNetworkSecurityViewModel(
      NetworkSecurityViewModel instance) {
    NetworkSecurityInjector.injectNavigation(instance, navigationServiceProvider.get());
    NetworkSecurityInjector.injectAnalytics(instance, analyticsServiceProvider.get());
    NetworkSecurityInjector.injectResource(instance, resourceStringsProvider.get());
    NetworkSecurityInjector.injectLanguageChange(instance, languageChangeServiceProvider.get());
    NetworkSecurityInjector.injectNetworkSecurity(instance, networkSecurityServiceProvider.get());
    NetworkSecurityInjector.injectDeviceList(instance, deviceListServiceProvider.get());
    NetworkSecurityInjector.injectVault(instance, vaultServiceProvider.get());
    // The session slot receives the LinkProviderService.
    NetworkSecurityInjector.injectSession(instance, linkProviderServiceProvider.get());
    return instance;
  }

  /**
   * Sets the three dependencies of a DeleteDeviceGroupViewModel.
   */
  private DeleteDeviceGroupViewModel injectDeleteDeviceGroupViewModel(
      DeleteDeviceGroupViewModel instance) {
    DeleteDeviceGroupInjector.setNavigationService(instance, navigationServiceProvider.get());
    DeleteDeviceGroupInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    DeleteDeviceGroupInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    return instance;
  }

  /**
   * Sets the twenty four dependencies of a NetworkViewModel, the widest set in this component.
   * Both BoostFlowService and BoostFlowServiceQC are injected, so the view model holds both.
   */
  private NetworkViewModel injectNetworkViewModel(NetworkViewModel instance) {
    NetworkInjector.setBoostStatusService(instance, boostStatusServiceProvider.get());
    NetworkInjector.setBoostSignalStrengthService(instance, boostSignalStrengthServiceProvider.get());
    NetworkInjector.setBoostFlowService(instance, boostFlowServiceProvider.get());
    NetworkInjector.setBoostFlowServiceQC(instance, boostFlowServiceQCProvider.get());
    NetworkInjector.setNavigationService(instance, navigationServiceProvider.get());
    NetworkInjector.setWifiConnectivityMonitor(instance, wifiConnectivityMonitorProvider.get());
    NetworkInjector.setLinkProviderService(instance, linkProviderServiceProvider.get());
    NetworkInjector.setBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
    // The session service slot receives the SessionCache, while the account session slot below
    // receives the UserSession.
    NetworkInjector.setSessionService(instance, sessionCacheProvider.get());
    NetworkInjector.setDeviceSession(instance, appPreferencesProvider.get());
    NetworkInjector.setPermissionService(instance, permissionServiceProvider.get());
    NetworkInjector.setBoostDataSyncService(instance, boostDataSyncServiceProvider.get());
    NetworkInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    NetworkInjector.setMainService(instance, mainServiceProvider.get());
    NetworkInjector.setAccountSession(instance, userSessionProvider.get());
    NetworkInjector.setLocationService(instance, locationServiceProvider.get());
    NetworkInjector.setNetworkDataService(instance, networkDataServiceProvider.get());
    NetworkInjector.setBffApiProvider(instance, bffApiProvider.get());
    NetworkInjector.setNetworkSecurityService(instance, networkSecurityServiceProvider.get());
    NetworkInjector.setCCEnabledDevicesStatusService(instance, ccEnabledDevicesStatusServiceProvider.get());
    // The device settings slot receives GroupingPreferences.
    NetworkInjector.setDeviceSettings(instance, groupingPreferencesProvider.get());
    NetworkInjector.setRecommendationService(instance, recommendationServiceProvider.get());
    NetworkInjector.setValmetroOnlineSecurityService(instance, valmetroOnlineSecurityServiceProvider.get());
    NetworkInjector.setDeviceListService(instance, deviceListServiceProvider.get());
    return instance;
  }

  /**
   * Sets the twenty dependencies of a DeviceDetailsViewModel and returns the same instance.
   */
  private DeviceDetailsViewModel injectDeviceDetailsViewModel(DeviceDetailsViewModel instance) {
    DeviceDetailsViewModelInjector.injectNavigationService(instance, navigationServiceProvider.get());
    DeviceDetailsViewModelInjector.injectBffDeviceStatusService(instance, bffDeviceStatusServiceProvider.get());
    DeviceDetailsViewModelInjector.injectBoostStatusService(instance, boostStatusServiceProvider.get());
    DeviceDetailsViewModelInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    DeviceDetailsViewModelInjector.injectDeviceListService(instance, deviceListServiceProvider.get());
    // The session service slot receives ResourceStrings, and the resource service slot receives
    // the DateTimeFormatHelper.
    DeviceDetailsViewModelInjector.injectSessionService(instance, resourceStringsProvider.get());
    DeviceDetailsViewModelInjector.injectResourceService(instance, dateTimeFormatHelperProvider.get());
    // The toast service slot receives the LinkProviderService.
    DeviceDetailsViewModelInjector.injectToastService(instance, linkProviderServiceProvider.get());
    // The device details repository slot receives the UserSession, and the device record
    // repository slot further down receives AppPreferences.
    DeviceDetailsViewModelInjector.injectDeviceDetailsRepository(instance, userSessionProvider.get());
    DeviceDetailsViewModelInjector.injectTranslationService(instance, translationServiceProvider.get());
    DeviceDetailsViewModelInjector.injectLanguageChangeService(instance, languageChangeServiceProvider.get());
    DeviceDetailsViewModelInjector.injectRecommendationService(instance, recommendationServiceProvider.get());
    DeviceDetailsViewModelInjector.injectVaultService(instance, vaultServiceProvider.get());
    DeviceDetailsViewModelInjector.injectDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    DeviceDetailsViewModelInjector.injectDataUsageService(instance, dataUsageServiceProvider.get());
    DeviceDetailsViewModelInjector.injectDeviceRecordRepository(instance, appPreferencesProvider.get());
    DeviceDetailsViewModelInjector.injectBffApiProvider(instance, bffApiProvider.get());
    // The report service slot receives the MainService.
    DeviceDetailsViewModelInjector.injectReportService(instance, mainServiceProvider.get());
    DeviceDetailsViewModelInjector.injectDeviceInformationService(instance, deviceInformationProvider.get());
    DeviceDetailsViewModelInjector.injectBffNetworkStatusService(instance, bffNetworkStatusServiceProvider.get());
    return instance;
  }

  /**
   * Sets the eleven dependencies of a NewAssignDevicesToDeviceGroupViewModel, six declared on the
   * base type and five on the subclass.
   */
  private NewAssignDevicesToDeviceGroupViewModel injectNewAssignDevicesViewModel(
      NewAssignDevicesToDeviceGroupViewModel instance) {
    // Fields declared on the shared base are set through BaseAssignDevicesInjector first, then the
    // subclass fields through NewAssignDevicesInjector. None of these calls reads another's
    // result, so the split only mirrors where each field is declared.
    BaseAssignDevicesInjector.setNavigationService(instance, navigationServiceProvider.get());
    BaseAssignDevicesInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    BaseAssignDevicesInjector.setDeviceListService(instance, deviceListServiceProvider.get());
    BaseAssignDevicesInjector.setSession(instance, userSessionProvider.get());
    BaseAssignDevicesInjector.setDeviceInformationService(instance, deviceInformationProvider.get());
    BaseAssignDevicesInjector.setBffApiProvider(instance, bffApiProvider.get());
    NewAssignDevicesInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    NewAssignDevicesInjector.setAddOnsService(instance, addOnsServiceProvider.get());
    // The platform service slot receives the DateTimeFormatHelper.
    NewAssignDevicesInjector.setPlatformService(instance, dateTimeFormatHelperProvider.get());
    NewAssignDevicesInjector.setTranslationService(instance, translationServiceProvider.get());
    NewAssignDevicesInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
    return instance;
  }

  /**
   * Sets the four dependencies of a DeviceEditNameViewModel.
   */
  private DeviceEditNameViewModel injectDeviceEditNameViewModel(DeviceEditNameViewModel instance) {
    DeviceEditNameViewModelInjector.setNavigation(instance, navigationServiceProvider.get());
    DeviceEditNameViewModelInjector.setBffDeviceStatus(instance, bffDeviceStatusServiceProvider.get());
    DeviceEditNameViewModelInjector.setAnalytics(instance, analyticsServiceProvider.get());
    DeviceEditNameViewModelInjector.setDeviceList(instance, deviceListServiceProvider.get());
    return instance;
  }

  /**
   * Sets the eight dependencies of a NewDeviceGroupNameViewModel, four on the base type and four
   * on the subclass.
   */
  private NewDeviceGroupNameViewModel injectNewDeviceGroupNameViewModel(
      NewDeviceGroupNameViewModel instance) {
    // Base fields go through BaseDeviceGroupNameInjector, subclass fields through
    // NewDeviceGroupNameInjector2. Both act on the same instance.
    BaseDeviceGroupNameInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    BaseDeviceGroupNameInjector.setNavigationService(instance, navigationServiceProvider.get());
    BaseDeviceGroupNameInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    BaseDeviceGroupNameInjector.setBffApiProvider(instance, bffApiProvider.get());
    NewDeviceGroupNameInjector2.setAddOnsService(instance, addOnsServiceProvider.get());
    NewDeviceGroupNameInjector2.setDeviceGroupsApiService(instance, deviceGroupsApiServiceProvider.get());
    NewDeviceGroupNameInjector2.setDeviceProfileApiService(instance, deviceProfileApiServiceProvider.get());
    NewDeviceGroupNameInjector2.setTimeZoneService(instance, timeZoneServiceProvider.get());
    return instance;
  }

  /**
   * Creates a new builder of the {@link AppComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the five dependencies of a DeviceGroupDetailsNonCujoViewModel.
   */
  private DeviceGroupDetailsNonCujoViewModel injectDeviceGroupDetailsNonCujoViewModel(
      DeviceGroupDetailsNonCujoViewModel instance) {
    DeviceGroupDetailsNonCujoInjector.setNavigationService(instance, navigationServiceProvider.get());
    DeviceGroupDetailsNonCujoInjector.setDeviceGroupsService(instance, deviceGroupsServiceProvider.get());
    DeviceGroupDetailsNonCujoInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    DeviceGroupDetailsNonCujoInjector.setUserSession(instance, userSessionProvider.get());
    DeviceGroupDetailsNonCujoInjector.setBffApiProvider(instance, bffApiProvider.get());
    return instance;
  }

  /**
   * Sets the nine dependencies of a NotificationDetailsViewModel, including the deep link handler
   * used to act on a notification.
   */
  private NotificationDetailsViewModel injectNotificationDetailsViewModel(
      NotificationDetailsViewModel instance) {
    NotificationDetailsInjector.setNotificationService(instance, notificationServiceProvider.get());
    NotificationDetailsInjector.setNavigationService(instance, navigationServiceProvider.get());
    NotificationDetailsInjector.setAnalyticsService(instance, analyticsServiceProvider.get());
    NotificationDetailsInjector.setResourceStrings(instance, resourceStringsProvider.get());
    NotificationDetailsInjector.setNetworkRebootService(instance, networkRebootServiceProvider.get());
    NotificationDetailsInjector.setBoostUpgradeService(instance, boostUpgradeServiceProvider.get());
    NotificationDetailsInjector.setLanguageChangeService(instance, languageChangeServiceProvider.get());
    NotificationDetailsInjector.setDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    // Both resource strings slots receive a value from the same resourceStringsProvider field,
    // with one get call for each.
    NotificationDetailsInjector.setSecondaryResourceStrings(instance, resourceStringsProvider.get());
    return instance;
  }
}
