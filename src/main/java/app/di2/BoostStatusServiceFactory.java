/*
 * Builds BoostStatusService on demand as a javax.inject.Provider from seven dependencies: the
 * BoostApiProvider, a WiFiConnectivityMonitor, BoostPreferences, BoostConfigurationService, a
 * PerformanceTracer, FeatureFlags and AnalyticsService. The module and seven providers are stored
 * at construction. get() resolves each provider in declared order, and the static provide method
 * passes the values in that same order to the module's createStatusService. No value is kept
 * between calls.
 */
package app.di2;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;
import javax.inject.Provider;

public final class BoostStatusServiceFactory implements Provider<BoostStatusService> {
  private final BoostServiceModule module;

  private final Provider<BoostApiProvider> boostApiProvider;

  /**
   * Provider of the WiFiConnectivityMonitor, passed second to the module;
   * BoostSyncFlowServiceFactory and NetworkDataServiceFactory hold the same type under this field
   * name.
   */
  private final Provider<WiFiConnectivityMonitor> platformTService;

  /**
   * Named configStore but typed BoostPreferences, unlike the AppPreferences configStore in
   * ConfigStoreFactory.
   */
  private final Provider<BoostPreferences> configStore;

  private final Provider<BoostConfigurationService> boostConfigurationService;

  /**
   * Provider of the PerformanceTracer; the module receives it fifth.
   */
  private final Provider<PerformanceTracer> platformEService;

  /**
   * FeatureFlags, the type that PreferenceHelperFactory builds from SharedPreferences; sixth
   * argument.
   */
  private final Provider<FeatureFlags> utilsHelper;

  private final Provider<AnalyticsService> analyticsService;

  /**
   * Only assigns fields; no provider is resolved here, so constructing the factory builds none of
   * the dependencies.
   */
  public BoostStatusServiceFactory(BoostServiceModule module,
      Provider<BoostApiProvider> boostApiProvider,
      Provider<WiFiConnectivityMonitor> platformTService, Provider<BoostPreferences> configStore,
      Provider<BoostConfigurationService> boostConfigurationService,
      Provider<PerformanceTracer> platformEService, Provider<FeatureFlags> utilsHelper,
      Provider<AnalyticsService> analyticsService) {
    this.module = module;
    this.boostApiProvider = boostApiProvider;
    this.platformTService = platformTService;
    this.configStore = configStore;
    this.boostConfigurationService = boostConfigurationService;
    this.platformEService = platformEService;
    this.utilsHelper = utilsHelper;
    this.analyticsService = analyticsService;
  }

  @Override
  public BoostStatusService get() {
    // Every get() on a provider runs before the module call, so all seven dependencies are
    // resolved even if the module uses only some of them; a failing provider aborts the whole
    // call.
    return provideBoostStatusService(module, boostApiProvider.get(), platformTService.get(), configStore.get(), boostConfigurationService.get(), platformEService.get(), utilsHelper.get(), analyticsService.get());
  }

  public static BoostStatusServiceFactory create(BoostServiceModule module,
      Provider<BoostApiProvider> boostApiProvider,
      Provider<WiFiConnectivityMonitor> platformTService, Provider<BoostPreferences> configStore,
      Provider<BoostConfigurationService> boostConfigurationService,
      Provider<PerformanceTracer> platformEService, Provider<FeatureFlags> utilsHelper,
      Provider<AnalyticsService> analyticsService) {
    return new BoostStatusServiceFactory(module, boostApiProvider, platformTService, configStore, boostConfigurationService, platformEService, utilsHelper, analyticsService);
  }

  /**
   * This delegates to createStatusService and returns the result through Preconditions.checkNotNullFromProvides.
   */
  public static BoostStatusService provideBoostStatusService(BoostServiceModule instance,
      BoostApiProvider boostApiProvider, WiFiConnectivityMonitor platformTService,
      BoostPreferences configStore, BoostConfigurationService boostConfigurationService,
      PerformanceTracer platformEService, FeatureFlags utilsHelper,
      AnalyticsService analyticsService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createStatusService(boostApiProvider, platformTService, configStore, boostConfigurationService, platformEService, utilsHelper, analyticsService));
  }
}
