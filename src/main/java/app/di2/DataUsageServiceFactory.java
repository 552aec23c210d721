/*
 * Builds DataUsageService on demand as a javax.inject.Provider from nine dependencies: network
 * status, date-time formatting, the vault, the BffApiProvider, customer summaries, the user
 * session, the link provider, the performance tracer and feature flags. The constructor stores the
 * ServiceModule and nine providers. get() resolves all nine in declared order. The static provide
 * method then passes them in the same order to createDataUsageService and null-checks the result.
 */
package app.di2;

import app.boost.UserSession;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.utils.FeatureFlags;
import javax.inject.Provider;

public final class DataUsageServiceFactory implements Provider<DataUsageService> {
  private final ServiceModule module;

  private final Provider<BffNetworkStatusService> networkStatusService;

  /**
   * DateTimeFormatHelper provider, passed second to the module.
   */
  private final Provider<DateTimeFormatHelper> platformFService;

  private final Provider<VaultService> vaultService;

  private final Provider<BffApiProvider> bffApiProvider;

  /**
   * CustomerSummariesService, the type CustomerSummariesServiceFactory builds; fifth argument.
   */
  private final Provider<CustomerSummariesService> customerSummariesService;

  /**
   * UserSession, the type AuthStoreFactory builds; sixth argument.
   */
  private final Provider<UserSession> authStore;

  /**
   * LinkProviderService provider, seventh argument; TimeZoneServiceFactory takes the same type.
   */
  private final Provider<LinkProviderService> platformJService;

  /**
   * PerformanceTracer provider, eighth argument.
   */
  private final Provider<PerformanceTracer> platformEService;

  private final Provider<FeatureFlags> utilsHelper;

  /**
   * Every provider here has a distinct type, so a swapped argument in this constructor or in
   * create fails to compile rather than wiring the wrong dependency.
   */
  public DataUsageServiceFactory(ServiceModule module,
      Provider<BffNetworkStatusService> networkStatusService,
      Provider<DateTimeFormatHelper> platformFService, Provider<VaultService> vaultService,
      Provider<BffApiProvider> bffApiProvider,
      Provider<CustomerSummariesService> customerSummariesService,
      Provider<UserSession> authStore, Provider<LinkProviderService> platformJService,
      Provider<PerformanceTracer> platformEService, Provider<FeatureFlags> utilsHelper) {
    this.module = module;
    this.networkStatusService = networkStatusService;
    this.platformFService = platformFService;
    this.vaultService = vaultService;
    this.bffApiProvider = bffApiProvider;
    this.customerSummariesService = customerSummariesService;
    this.authStore = authStore;
    this.platformJService = platformJService;
    this.platformEService = platformEService;
    this.utilsHelper = utilsHelper;
  }

  @Override
  public DataUsageService get() {
    // Every dependency is resolved before the module runs; an exception from any provider leaves
    // the later ones unresolved, and no service is built.
    return provideDataUsageService(module, networkStatusService.get(), platformFService.get(), vaultService.get(), bffApiProvider.get(), customerSummariesService.get(), authStore.get(), platformJService.get(), platformEService.get(), utilsHelper.get());
  }

  public static DataUsageServiceFactory create(ServiceModule module,
      Provider<BffNetworkStatusService> networkStatusService,
      Provider<DateTimeFormatHelper> platformFService, Provider<VaultService> vaultService,
      Provider<BffApiProvider> bffApiProvider,
      Provider<CustomerSummariesService> customerSummariesService,
      Provider<UserSession> authStore, Provider<LinkProviderService> platformJService,
      Provider<PerformanceTracer> platformEService, Provider<FeatureFlags> utilsHelper) {
    return new DataUsageServiceFactory(module, networkStatusService, platformFService, vaultService, bffApiProvider, customerSummariesService, authStore, platformJService, platformEService, utilsHelper);
  }

  /**
   * Usable without a factory when the nine values are already resolved; the only added step is the
   * null check, which throws NullPointerException on a null result.
   */
  public static DataUsageService provideDataUsageService(ServiceModule instance,
      BffNetworkStatusService networkStatusService, DateTimeFormatHelper platformFService,
      VaultService vaultService, BffApiProvider bffApiProvider,
      CustomerSummariesService customerSummariesService, UserSession authStore,
      LinkProviderService platformJService, PerformanceTracer platformEService,
      FeatureFlags utilsHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDataUsageService(networkStatusService, platformFService, vaultService, bffApiProvider, customerSummariesService, authStore, platformJService, platformEService, utilsHelper));
  }
}
