/*
 * Builds LogoutService on demand as a javax.inject.Provider from twenty-five dependencies. They
 * cover the session and preference stores, network and device status, device lists and groups,
 * boost state, the database, navigation, notifications and several other services. The constructor
 * only stores the ServiceModule3 and the twenty-five providers. get() resolves every one in
 * declared order, and the static provide method forwards the values in that order to the module's
 * provideLogoutService. Because all providers are asked before the module is called, obtaining a
 * LogoutService resolves the whole set, including DataUsageService, NetworkDataService and
 * BoostStatusService, which have factories of their own in this package.
 */
package app.di2;

import app.boost.BoostPreferences;
import app.boost.AppPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.LordetoService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;
import javax.inject.Provider;

public final class LogoutServiceFactory implements Provider<LogoutService> {
  /**
   * ServiceModule3, the module class that MessagingServiceFactory2 and PreferenceHelperFactory
   * also hold; its provideLogoutService does the construction.
   */
  private final ServiceModule3 module;

  /**
   * First argument to the module; CustomerSummariesServiceFactory and DataUsageServiceFactory also
   * take a BffApiProvider.
   */
  private final Provider<BffApiProvider> bffApiProvider;

  /**
   * UserSession, the type AuthStoreFactory builds; second argument.
   */
  private final Provider<UserSession> authStore;

  /**
   * AppPreferences, the type ConfigStoreFactory builds; third argument, separate from the
   * BoostPreferences and GroupingPreferences held below.
   */
  private final Provider<AppPreferences> configStore;

  /**
   * BffNetworkStatusService, fourth argument; DataUsageServiceFactory and
   * NetworkDataServiceFactory take it too.
   */
  private final Provider<BffNetworkStatusService> networkStatusService;

  /**
   * BffDeviceStatusService provider, fifth argument.
   */
  private final Provider<BffDeviceStatusService> deviceStatusService;

  /**
   * DataUsageService, the type DataUsageServiceFactory builds; sixth argument.
   */
  private final Provider<DataUsageService> dataUsageService;

  /**
   * NotificationService provider, seventh argument.
   */
  private final Provider<NotificationService> notificationService;

  /**
   * NavigationService provider, eighth argument.
   */
  private final Provider<NavigationService> navigationService;

  /**
   * CustomerSummariesService, the type CustomerSummariesServiceFactory builds; ninth argument.
   */
  private final Provider<CustomerSummariesService> customerSummariesService;

  /**
   * NetworkDataService, the type NetworkDataServiceFactory builds; tenth argument.
   */
  private final Provider<NetworkDataService> networkDataService;

  /**
   * HubOnBoardingFlowService provider, eleventh argument.
   */
  private final Provider<HubOnBoardingFlowService> hubOnBoardingFlowService;

  /**
   * DatabaseService provider, twelfth argument; NetworkDataServiceFactory takes the same type.
   */
  private final Provider<DatabaseService> databaseService;

  /**
   * BoostPreferences, the type BoostStatusServiceFactory and NetworkDataServiceFactory receive as
   * configStore; here it sits beside AppPreferences as a separate store, thirteenth argument.
   */
  private final Provider<BoostPreferences> boostPreferences;

  /**
   * CredentialSmartLock provider, fourteenth argument.
   */
  private final Provider<CredentialSmartLock> credentialSmartLock;

  /**
   * DeviceListService provider, fifteenth argument.
   */
  private final Provider<DeviceListService> deviceListService;

  /**
   * DeviceGroupsService provider, sixteenth argument.
   */
  private final Provider<DeviceGroupsService> deviceGroupsService;

  /**
   * BoostStatusService, the type BoostStatusServiceFactory builds; seventeenth argument.
   */
  private final Provider<BoostStatusService> boostStatusService;

  /**
   * LoadingStateStore provider, eighteenth argument.
   */
  private final Provider<LoadingStateStore> loadingStateStore;

  private final Provider<RecommendationService> recommendationService;

  private final Provider<SpeedTestService> speedTestService;

  private final Provider<NetworkSecurityService> networkSecurityService;

  /**
   * CCEnabledDevicesStatusService provider, twenty-second argument.
   */
  private final Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;

  /**
   * GroupingPreferences, a third preferences type beside AppPreferences and BoostPreferences;
   * twenty-third argument.
   */
  private final Provider<GroupingPreferences> groupingPreferences;

  private final Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityService;

  /**
   * Last of the twenty-five providers and the last argument to the module.
   */
  private final Provider<LordetoService> lordetoService;

  /**
   * Only assigns fields. With twenty-five providers of distinct types, a misordered argument here
   * or in create fails to compile instead of wiring the wrong service.
   */
  public LogoutServiceFactory(ServiceModule3 module, Provider<BffApiProvider> bffApiProvider,
      Provider<UserSession> authStore, Provider<AppPreferences> configStore,
      Provider<BffNetworkStatusService> networkStatusService,
      Provider<BffDeviceStatusService> deviceStatusService,
      Provider<DataUsageService> dataUsageService,
      Provider<NotificationService> notificationService,
      Provider<NavigationService> navigationService,
      Provider<CustomerSummariesService> customerSummariesService,
      Provider<NetworkDataService> networkDataService,
      Provider<HubOnBoardingFlowService> hubOnBoardingFlowService,
      Provider<DatabaseService> databaseService, Provider<BoostPreferences> boostPreferences,
      Provider<CredentialSmartLock> credentialSmartLock,
      Provider<DeviceListService> deviceListService,
      Provider<DeviceGroupsService> deviceGroupsService,
      Provider<BoostStatusService> boostStatusService,
      Provider<LoadingStateStore> loadingStateStore,
      Provider<RecommendationService> recommendationService,
      Provider<SpeedTestService> speedTestService,
      Provider<NetworkSecurityService> networkSecurityService,
      Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService,
      Provider<GroupingPreferences> groupingPreferences,
      Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityService,
      Provider<LordetoService> lordetoService) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.authStore = authStore;
    this.configStore = configStore;
    this.networkStatusService = networkStatusService;
    this.deviceStatusService = deviceStatusService;
    this.dataUsageService = dataUsageService;
    this.notificationService = notificationService;
    this.navigationService = navigationService;
    this.customerSummariesService = customerSummariesService;
    this.networkDataService = networkDataService;
    this.hubOnBoardingFlowService = hubOnBoardingFlowService;
    this.databaseService = databaseService;
    this.boostPreferences = boostPreferences;
    this.credentialSmartLock = credentialSmartLock;
    this.deviceListService = deviceListService;
    this.deviceGroupsService = deviceGroupsService;
    this.boostStatusService = boostStatusService;
    this.loadingStateStore = loadingStateStore;
    this.recommendationService = recommendationService;
    this.speedTestService = speedTestService;
    this.networkSecurityService = networkSecurityService;
    this.ccEnabledDevicesStatusService = ccEnabledDevicesStatusService;
    this.groupingPreferences = groupingPreferences;
    this.valmetroOnlineSecurityService = valmetroOnlineSecurityService;
    this.lordetoService = lordetoService;
  }

  @Override
  public LogoutService get() {
    // Arguments are evaluated left to right, so bffApiProvider is resolved first and
    // lordetoService last; if any provider throws, the later ones are never asked and the module
    // is not called.
    return provideLogoutService(module, bffApiProvider.get(), authStore.get(), configStore.get(), networkStatusService.get(), deviceStatusService.get(), dataUsageService.get(), notificationService.get(), navigationService.get(), customerSummariesService.get(), networkDataService.get(), hubOnBoardingFlowService.get(), databaseService.get(), boostPreferences.get(), credentialSmartLock.get(), deviceListService.get(), deviceGroupsService.get(), boostStatusService.get(), loadingStateStore.get(), recommendationService.get(), speedTestService.get(), networkSecurityService.get(), ccEnabledDevicesStatusService.get(), groupingPreferences.get(), valmetroOnlineSecurityService.get(), lordetoService.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order; it adds no checks.
   */
  public static LogoutServiceFactory create(ServiceModule3 module,
      Provider<BffApiProvider> bffApiProvider, Provider<UserSession> authStore,
      Provider<AppPreferences> configStore,
      Provider<BffNetworkStatusService> networkStatusService,
      Provider<BffDeviceStatusService> deviceStatusService,
      Provider<DataUsageService> dataUsageService,
      Provider<NotificationService> notificationService,
      Provider<NavigationService> navigationService,
      Provider<CustomerSummariesService> customerSummariesService,
      Provider<NetworkDataService> networkDataService,
      Provider<HubOnBoardingFlowService> hubOnBoardingFlowService,
      Provider<DatabaseService> databaseService, Provider<BoostPreferences> boostPreferences,
      Provider<CredentialSmartLock> credentialSmartLock,
      Provider<DeviceListService> deviceListService,
      Provider<DeviceGroupsService> deviceGroupsService,
      Provider<BoostStatusService> boostStatusService,
      Provider<LoadingStateStore> loadingStateStore,
      Provider<RecommendationService> recommendationService,
      Provider<SpeedTestService> speedTestService,
      Provider<NetworkSecurityService> networkSecurityService,
      Provider<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService,
      Provider<GroupingPreferences> groupingPreferences,
      Provider<ValmetroOnlineSecurityService> valmetroOnlineSecurityService,
      Provider<LordetoService> lordetoService) {
    return new LogoutServiceFactory(module, bffApiProvider, authStore, configStore, networkStatusService, deviceStatusService, dataUsageService, notificationService, navigationService, customerSummariesService, networkDataService, hubOnBoardingFlowService, databaseService, boostPreferences, credentialSmartLock, deviceListService, deviceGroupsService, boostStatusService, loadingStateStore, recommendationService, speedTestService, networkSecurityService, ccEnabledDevicesStatusService, groupingPreferences, valmetroOnlineSecurityService, lordetoService);
  }

  /**
   * Static form usable without a factory instance when the dependencies are already resolved. The
   * module method's result goes through Preconditions.checkNotNullFromProvides before it is returned, and that wrapping is the
   * only step added here.
   */
  public static LogoutService provideLogoutService(ServiceModule3 instance,
      BffApiProvider bffApiProvider, UserSession authStore, AppPreferences configStore,
      BffNetworkStatusService networkStatusService, BffDeviceStatusService deviceStatusService,
      DataUsageService dataUsageService, NotificationService notificationService,
      NavigationService navigationService,
      CustomerSummariesService customerSummariesService, NetworkDataService networkDataService,
      HubOnBoardingFlowService hubOnBoardingFlowService, DatabaseService databaseService,
      BoostPreferences boostPreferences, CredentialSmartLock credentialSmartLock,
      DeviceListService deviceListService, DeviceGroupsService deviceGroupsService,
      BoostStatusService boostStatusService, LoadingStateStore loadingStateStore,
      RecommendationService recommendationService,
      SpeedTestService speedTestService, NetworkSecurityService networkSecurityService,
      CCEnabledDevicesStatusService ccEnabledDevicesStatusService,
      GroupingPreferences groupingPreferences, ValmetroOnlineSecurityService valmetroOnlineSecurityService,
      LordetoService lordetoService) {
    // The result of instance.provideLogoutService is never returned directly; it always passes
    // through Preconditions.checkNotNullFromProvides first.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLogoutService(bffApiProvider, authStore, configStore, networkStatusService, deviceStatusService, dataUsageService, notificationService, navigationService, customerSummariesService, networkDataService, hubOnBoardingFlowService, databaseService, boostPreferences, credentialSmartLock, deviceListService, deviceGroupsService, boostStatusService, loadingStateStore, recommendationService, speedTestService, networkSecurityService, ccEnabledDevicesStatusService, groupingPreferences, valmetroOnlineSecurityService, lordetoService));
  }
}
