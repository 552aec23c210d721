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
import ti.a_2;

/**
 * Factory that builds a LogoutService by pulling every dependency from its own provider and
 * handing them to ServiceModule3. Each call to get builds a new result from whatever the providers
 * return at that moment.
 */
public final class LogoutServiceFactory implements a_2<LogoutService> {
  /**
   * The module instance is held directly rather than through a provider, so the same module object
   * serves every get call.
   */
  private final ServiceModule3 module;

  private final a_2<BffApiProvider> bffApiProvider;

  private final a_2<UserSession> authStore;

  private final a_2<AppPreferences> configStore;

  private final a_2<BffNetworkStatusService> networkStatusService;

  private final a_2<BffDeviceStatusService> deviceStatusService;

  private final a_2<DataUsageService> dataUsageService;

  private final a_2<NotificationService> notificationService;

  private final a_2<NavigationService> navigationService;

  private final a_2<CustomerSummariesService> customerSummariesService;

  private final a_2<NetworkDataService> networkDataService;

  private final a_2<HubOnBoardingFlowService> hubOnBoardingFlowService;

  private final a_2<DatabaseService> databaseService;

  private final a_2<BoostPreferences> boostPreferences;

  private final a_2<CredentialSmartLock> credentialSmartLock;

  private final a_2<DeviceListService> deviceListService;

  private final a_2<DeviceGroupsService> deviceGroupsService;

  private final a_2<BoostStatusService> boostStatusService;

  private final a_2<LoadingStateStore> loadingStateStore;

  private final a_2<RecommendationService> recommendationService;

  private final a_2<SpeedTestService> speedTestService;

  private final a_2<NetworkSecurityService> networkSecurityService;

  private final a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService;

  private final a_2<GroupingPreferences> groupingPreferences;

  private final a_2<ValmetroOnlineSecurityService> valmetroOnlineSecurityService;

  private final a_2<LordetoService> lordetoService;

  /**
   * Parameters arrive in a fixed order, and get and provideLogoutService pass them on in the same
   * order. Several share a type family, so swapping two of one type would still compile but wire
   * the wrong service.
   */
  public LogoutServiceFactory(ServiceModule3 module, a_2<BffApiProvider> bffApiProvider,
      a_2<UserSession> authStore, a_2<AppPreferences> configStore,
      a_2<BffNetworkStatusService> networkStatusService,
      a_2<BffDeviceStatusService> deviceStatusService,
      a_2<DataUsageService> dataUsageService,
      a_2<NotificationService> notificationService,
      a_2<NavigationService> navigationService,
      a_2<CustomerSummariesService> customerSummariesService,
      a_2<NetworkDataService> networkDataService,
      a_2<HubOnBoardingFlowService> hubOnBoardingFlowService,
      a_2<DatabaseService> databaseService, a_2<BoostPreferences> boostPreferences,
      a_2<CredentialSmartLock> credentialSmartLock,
      a_2<DeviceListService> deviceListService,
      a_2<DeviceGroupsService> deviceGroupsService,
      a_2<BoostStatusService> boostStatusService,
      a_2<LoadingStateStore> loadingStateStore,
      a_2<RecommendationService> recommendationService,
      a_2<SpeedTestService> speedTestService,
      a_2<NetworkSecurityService> networkSecurityService,
      a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService,
      a_2<GroupingPreferences> groupingPreferences,
      a_2<ValmetroOnlineSecurityService> valmetroOnlineSecurityService,
      a_2<LordetoService> lordetoService) {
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

  /**
   * Every one of the twenty-five providers is asked for a value on each call, so anything they
   * create eagerly is created here even if the logout path never uses it.
   */
  @Override
  public LogoutService get() {
    // Arguments follow the constructor order exactly. Reordering them without changing
    // provideLogoutService would pass a service into the wrong slot wherever the types match.
    return provideLogoutService(module, bffApiProvider.get(), authStore.get(), configStore.get(), networkStatusService.get(), deviceStatusService.get(), dataUsageService.get(), notificationService.get(), navigationService.get(), customerSummariesService.get(), networkDataService.get(), hubOnBoardingFlowService.get(), databaseService.get(), boostPreferences.get(), credentialSmartLock.get(), deviceListService.get(), deviceGroupsService.get(), boostStatusService.get(), loadingStateStore.get(), recommendationService.get(), speedTestService.get(), networkSecurityService.get(), ccEnabledDevicesStatusService.get(), groupingPreferences.get(), valmetroOnlineSecurityService.get(), lordetoService.get());
  }

  /**
   * Static entry point that only wraps the constructor. It keeps the argument order identical, so
   * callers can use either form.
   */
  public static LogoutServiceFactory create(ServiceModule3 module,
      a_2<BffApiProvider> bffApiProvider, a_2<UserSession> authStore,
      a_2<AppPreferences> configStore,
      a_2<BffNetworkStatusService> networkStatusService,
      a_2<BffDeviceStatusService> deviceStatusService,
      a_2<DataUsageService> dataUsageService,
      a_2<NotificationService> notificationService,
      a_2<NavigationService> navigationService,
      a_2<CustomerSummariesService> customerSummariesService,
      a_2<NetworkDataService> networkDataService,
      a_2<HubOnBoardingFlowService> hubOnBoardingFlowService,
      a_2<DatabaseService> databaseService, a_2<BoostPreferences> boostPreferences,
      a_2<CredentialSmartLock> credentialSmartLock,
      a_2<DeviceListService> deviceListService,
      a_2<DeviceGroupsService> deviceGroupsService,
      a_2<BoostStatusService> boostStatusService,
      a_2<LoadingStateStore> loadingStateStore,
      a_2<RecommendationService> recommendationService,
      a_2<SpeedTestService> speedTestService,
      a_2<NetworkSecurityService> networkSecurityService,
      a_2<CCEnabledDevicesStatusService> ccEnabledDevicesStatusService,
      a_2<GroupingPreferences> groupingPreferences,
      a_2<ValmetroOnlineSecurityService> valmetroOnlineSecurityService,
      a_2<LordetoService> lordetoService) {
    return new LogoutServiceFactory(module, bffApiProvider, authStore, configStore, networkStatusService, deviceStatusService, dataUsageService, notificationService, navigationService, customerSummariesService, networkDataService, hubOnBoardingFlowService, databaseService, boostPreferences, credentialSmartLock, deviceListService, deviceGroupsService, boostStatusService, loadingStateStore, recommendationService, speedTestService, networkSecurityService, ccEnabledDevicesStatusService, groupingPreferences, valmetroOnlineSecurityService, lordetoService);
  }

  /**
   * Static form usable without a factory instance when the dependencies are already resolved. The
   * module method's result goes through sg.b_2.c before it is returned, and that wrapping is the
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
    // through sg.b_2.c first.
    return sg.b_2.c(instance.provideLogoutService(bffApiProvider, authStore, configStore, networkStatusService, deviceStatusService, dataUsageService, notificationService, navigationService, customerSummariesService, networkDataService, hubOnBoardingFlowService, databaseService, boostPreferences, credentialSmartLock, deviceListService, deviceGroupsService, boostStatusService, loadingStateStore, recommendationService, speedTestService, networkSecurityService, ccEnabledDevicesStatusService, groupingPreferences, valmetroOnlineSecurityService, lordetoService));
  }
}
