package app.di2;

import app.boost.BoostPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.vault.VaultService;
import ti.a_2;

/**
 * Factory for NetworkDataService from ServiceModule with eleven dependencies. sService holds the
 * ModemStatusService, platformTService the WiFiConnectivityMonitor and configStore the
 * BoostPreferences.
 */
public final class NetworkDataServiceFactory implements a_2<NetworkDataService> {
  private final ServiceModule module;

  private final a_2<BoostStatusService> boostStatusService;

  private final a_2<BoostSignalStrengthService> boostSignalStrengthService;

  private final a_2<BoostPreferences> configStore;

  private final a_2<WiFiConnectivityMonitor> platformTService;

  private final a_2<BffNetworkStatusService> networkStatusService;

  private final a_2<PauseWifiService> pauseWifiService;

  private final a_2<ModemStatusService> sService;

  private final a_2<DatabaseService> databaseService;

  private final a_2<VaultService> vaultService;

  private final a_2<CustomerSummariesService> customerSummariesService;

  private final a_2<UserSession> authStore;

  public NetworkDataServiceFactory(ServiceModule module,
      a_2<BoostStatusService> boostStatusService,
      a_2<BoostSignalStrengthService> boostSignalStrengthService,
      a_2<BoostPreferences> configStore,
      a_2<WiFiConnectivityMonitor> platformTService,
      a_2<BffNetworkStatusService> networkStatusService,
      a_2<PauseWifiService> pauseWifiService, a_2<ModemStatusService> sService,
      a_2<DatabaseService> databaseService, a_2<VaultService> vaultService,
      a_2<CustomerSummariesService> customerSummariesService,
      a_2<UserSession> authStore) {
    this.module = module;
    this.boostStatusService = boostStatusService;
    this.boostSignalStrengthService = boostSignalStrengthService;
    this.configStore = configStore;
    this.platformTService = platformTService;
    this.networkStatusService = networkStatusService;
    this.pauseWifiService = pauseWifiService;
    this.sService = sService;
    this.databaseService = databaseService;
    this.vaultService = vaultService;
    this.customerSummariesService = customerSummariesService;
    this.authStore = authStore;
  }

  /**
   * Every call resolves all eleven providers, including the boost status and signal strength
   * chains. Building one NetworkDataService can therefore build a whole boost graph unless those
   * providers cache.
   */
  @Override
  public NetworkDataService get() {
    return provideNetworkDataService(module, boostStatusService.get(), boostSignalStrengthService.get(), configStore.get(), platformTService.get(), networkStatusService.get(), pauseWifiService.get(), sService.get(), databaseService.get(), vaultService.get(), customerSummariesService.get(), authStore.get());
  }

  public static NetworkDataServiceFactory create(ServiceModule module,
      a_2<BoostStatusService> boostStatusService,
      a_2<BoostSignalStrengthService> boostSignalStrengthService,
      a_2<BoostPreferences> configStore,
      a_2<WiFiConnectivityMonitor> platformTService,
      a_2<BffNetworkStatusService> networkStatusService,
      a_2<PauseWifiService> pauseWifiService, a_2<ModemStatusService> sService,
      a_2<DatabaseService> databaseService, a_2<VaultService> vaultService,
      a_2<CustomerSummariesService> customerSummariesService,
      a_2<UserSession> authStore) {
    return new NetworkDataServiceFactory(module, boostStatusService, boostSignalStrengthService, configStore, platformTService, networkStatusService, pauseWifiService, sService, databaseService, vaultService, customerSummariesService, authStore);
  }

  /**
   * The order must match createNetworkDataService. Boost services come first, then platform and
   * network services, then storage and session, and that is the order the constructor fields use
   * as well.
   */
  public static NetworkDataService provideNetworkDataService(ServiceModule instance,
      BoostStatusService boostStatusService,
      BoostSignalStrengthService boostSignalStrengthService, BoostPreferences configStore,
      WiFiConnectivityMonitor platformTService, BffNetworkStatusService networkStatusService,
      PauseWifiService pauseWifiService, ModemStatusService sService,
      DatabaseService databaseService, VaultService vaultService,
      CustomerSummariesService customerSummariesService, UserSession authStore) {
    return sg.b_2.c(instance.createNetworkDataService(boostStatusService, boostSignalStrengthService, configStore, platformTService, networkStatusService, pauseWifiService, sService, databaseService, vaultService, customerSummariesService, authStore));
  }
}
