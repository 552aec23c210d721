/*
 * Builds NetworkDataService on demand as a javax.inject.Provider from eleven dependencies: boost
 * status and signal strength, BoostPreferences, a WiFiConnectivityMonitor, network status,
 * pause-WiFi, modem status, the database, the vault, customer summaries and the user session. The
 * constructor stores the ServiceModule and eleven providers. get() resolves each provider in
 * declared order, and the static provide method passes the values in that order to
 * createNetworkDataService, then null-checks the result. BoostStatusService,
 * BoostSignalStrengthService, CustomerSummariesService and UserSession are types that other
 * factories in this package build.
 */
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
import javax.inject.Provider;

public final class NetworkDataServiceFactory implements Provider<NetworkDataService> {
  private final ServiceModule module;

  /**
   * BoostStatusService, the type BoostStatusServiceFactory builds; first argument to the module.
   */
  private final Provider<BoostStatusService> boostStatusService;

  /**
   * BoostSignalStrengthServiceFactory, which builds this type, itself takes a BoostStatusService
   * provider.
   */
  private final Provider<BoostSignalStrengthService> boostSignalStrengthService;

  /**
   * Typed BoostPreferences, as in BoostStatusServiceFactory, not the AppPreferences that
   * ConfigStoreFactory builds; third argument.
   */
  private final Provider<BoostPreferences> configStore;

  /**
   * WiFiConnectivityMonitor provider, fourth argument.
   */
  private final Provider<WiFiConnectivityMonitor> platformTService;

  private final Provider<BffNetworkStatusService> networkStatusService;

  private final Provider<PauseWifiService> pauseWifiService;

  /**
   * ModemStatusService provider held as sService; seventh argument.
   */
  private final Provider<ModemStatusService> sService;

  /**
   * DatabaseService provider, eighth argument; LogoutServiceFactory takes the same type.
   */
  private final Provider<DatabaseService> databaseService;

  /**
   * VaultService provider, ninth argument; DataUsageServiceFactory also takes it.
   */
  private final Provider<VaultService> vaultService;

  private final Provider<CustomerSummariesService> customerSummariesService;

  /**
   * UserSession, the type AuthStoreFactory builds; last argument.
   */
  private final Provider<UserSession> authStore;

  /**
   * Only stores fields; every provider type differs, so a misplaced argument fails to compile.
   */
  public NetworkDataServiceFactory(ServiceModule module,
      Provider<BoostStatusService> boostStatusService,
      Provider<BoostSignalStrengthService> boostSignalStrengthService,
      Provider<BoostPreferences> configStore,
      Provider<WiFiConnectivityMonitor> platformTService,
      Provider<BffNetworkStatusService> networkStatusService,
      Provider<PauseWifiService> pauseWifiService, Provider<ModemStatusService> sService,
      Provider<DatabaseService> databaseService, Provider<VaultService> vaultService,
      Provider<CustomerSummariesService> customerSummariesService,
      Provider<UserSession> authStore) {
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

  @Override
  public NetworkDataService get() {
    // Left-to-right evaluation resolves boostStatusService first and authStore last; a provider
    // that throws stops the rest, and the module is never called.
    return provideNetworkDataService(module, boostStatusService.get(), boostSignalStrengthService.get(), configStore.get(), platformTService.get(), networkStatusService.get(), pauseWifiService.get(), sService.get(), databaseService.get(), vaultService.get(), customerSummariesService.get(), authStore.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it does nothing else.
   */
  public static NetworkDataServiceFactory create(ServiceModule module,
      Provider<BoostStatusService> boostStatusService,
      Provider<BoostSignalStrengthService> boostSignalStrengthService,
      Provider<BoostPreferences> configStore,
      Provider<WiFiConnectivityMonitor> platformTService,
      Provider<BffNetworkStatusService> networkStatusService,
      Provider<PauseWifiService> pauseWifiService, Provider<ModemStatusService> sService,
      Provider<DatabaseService> databaseService, Provider<VaultService> vaultService,
      Provider<CustomerSummariesService> customerSummariesService,
      Provider<UserSession> authStore) {
    return new NetworkDataServiceFactory(module, boostStatusService, boostSignalStrengthService, configStore, platformTService, networkStatusService, pauseWifiService, sService, databaseService, vaultService, customerSummariesService, authStore);
  }

  /**
   * Entry point when all eleven values are already at hand; it adds only the null check, which
   * throws NullPointerException if createNetworkDataService returns null.
   */
  public static NetworkDataService provideNetworkDataService(ServiceModule instance,
      BoostStatusService boostStatusService,
      BoostSignalStrengthService boostSignalStrengthService, BoostPreferences configStore,
      WiFiConnectivityMonitor platformTService, BffNetworkStatusService networkStatusService,
      PauseWifiService pauseWifiService, ModemStatusService sService,
      DatabaseService databaseService, VaultService vaultService,
      CustomerSummariesService customerSummariesService, UserSession authStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createNetworkDataService(boostStatusService, boostSignalStrengthService, configStore, platformTService, networkStatusService, pauseWifiService, sService, databaseService, vaultService, customerSummariesService, authStore));
  }
}
