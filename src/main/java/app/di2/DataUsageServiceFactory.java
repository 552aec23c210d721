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
import ti.a_2;

/**
 * Factory for DataUsageService from ServiceModule. Several field names do not match their types:
 * platformFService holds a DateTimeFormatHelper, platformJService a LinkProviderService,
 * platformEService a PerformanceTracer and utilsHelper the FeatureFlags.
 */
public final class DataUsageServiceFactory implements a_2<DataUsageService> {
  private final ServiceModule module;

  private final a_2<BffNetworkStatusService> networkStatusService;

  private final a_2<DateTimeFormatHelper> platformFService;

  private final a_2<VaultService> vaultService;

  private final a_2<BffApiProvider> bffApiProvider;

  private final a_2<CustomerSummariesService> customerSummariesService;

  private final a_2<UserSession> authStore;

  private final a_2<LinkProviderService> platformJService;

  private final a_2<PerformanceTracer> platformEService;

  private final a_2<FeatureFlags> utilsHelper;

  public DataUsageServiceFactory(ServiceModule module,
      a_2<BffNetworkStatusService> networkStatusService,
      a_2<DateTimeFormatHelper> platformFService, a_2<VaultService> vaultService,
      a_2<BffApiProvider> bffApiProvider,
      a_2<CustomerSummariesService> customerSummariesService,
      a_2<UserSession> authStore, a_2<LinkProviderService> platformJService,
      a_2<PerformanceTracer> platformEService, a_2<FeatureFlags> utilsHelper) {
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

  /**
   * All nine providers are resolved on every call. CustomerSummariesService and
   * BffNetworkStatusService come from their own factories, so building this one builds those too
   * unless their providers cache.
   */
  @Override
  public DataUsageService get() {
    return provideDataUsageService(module, networkStatusService.get(), platformFService.get(), vaultService.get(), bffApiProvider.get(), customerSummariesService.get(), authStore.get(), platformJService.get(), platformEService.get(), utilsHelper.get());
  }

  public static DataUsageServiceFactory create(ServiceModule module,
      a_2<BffNetworkStatusService> networkStatusService,
      a_2<DateTimeFormatHelper> platformFService, a_2<VaultService> vaultService,
      a_2<BffApiProvider> bffApiProvider,
      a_2<CustomerSummariesService> customerSummariesService,
      a_2<UserSession> authStore, a_2<LinkProviderService> platformJService,
      a_2<PerformanceTracer> platformEService, a_2<FeatureFlags> utilsHelper) {
    return new DataUsageServiceFactory(module, networkStatusService, platformFService, vaultService, bffApiProvider, customerSummariesService, authStore, platformJService, platformEService, utilsHelper);
  }

  /**
   * The argument order must match createDataUsageService exactly. LinkProviderService and
   * PerformanceTracer sit next to each other and are easy to confuse because of the field names.
   */
  public static DataUsageService provideDataUsageService(ServiceModule instance,
      BffNetworkStatusService networkStatusService, DateTimeFormatHelper platformFService,
      VaultService vaultService, BffApiProvider bffApiProvider,
      CustomerSummariesService customerSummariesService, UserSession authStore,
      LinkProviderService platformJService, PerformanceTracer platformEService,
      FeatureFlags utilsHelper) {
    return sg.b_2.c(instance.createDataUsageService(networkStatusService, platformFService, vaultService, bffApiProvider, customerSummariesService, authStore, platformJService, platformEService, utilsHelper));
  }
}
