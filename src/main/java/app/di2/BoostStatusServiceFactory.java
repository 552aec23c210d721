package app.di2;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BoostApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;
import ti.a_2;

/**
 * Factory for BoostStatusService from BoostServiceModule. The field names do not match the types:
 * configStore holds BoostPreferences, not AppPreferences; platformTService is the
 * WiFiConnectivityMonitor; platformEService is the PerformanceTracer.
 */
public final class BoostStatusServiceFactory implements a_2<BoostStatusService> {
  private final BoostServiceModule module;

  private final a_2<BoostApiProvider> boostApiProvider;

  private final a_2<WiFiConnectivityMonitor> platformTService;

  private final a_2<BoostPreferences> configStore;

  private final a_2<BoostConfigurationService> boostConfigurationService;

  private final a_2<PerformanceTracer> platformEService;

  private final a_2<FeatureFlags> utilsHelper;

  private final a_2<AnalyticsService> analyticsService;

  public BoostStatusServiceFactory(BoostServiceModule module,
      a_2<BoostApiProvider> boostApiProvider,
      a_2<WiFiConnectivityMonitor> platformTService, a_2<BoostPreferences> configStore,
      a_2<BoostConfigurationService> boostConfigurationService,
      a_2<PerformanceTracer> platformEService, a_2<FeatureFlags> utilsHelper,
      a_2<AnalyticsService> analyticsService) {
    this.module = module;
    this.boostApiProvider = boostApiProvider;
    this.platformTService = platformTService;
    this.configStore = configStore;
    this.boostConfigurationService = boostConfigurationService;
    this.platformEService = platformEService;
    this.utilsHelper = utilsHelper;
    this.analyticsService = analyticsService;
  }

  /**
   * Seven providers are resolved on each call, in constructor order, which also matches the order
   * of createStatusService.
   */
  @Override
  public BoostStatusService get() {
    return provideBoostStatusService(module, boostApiProvider.get(), platformTService.get(), configStore.get(), boostConfigurationService.get(), platformEService.get(), utilsHelper.get(), analyticsService.get());
  }

  public static BoostStatusServiceFactory create(BoostServiceModule module,
      a_2<BoostApiProvider> boostApiProvider,
      a_2<WiFiConnectivityMonitor> platformTService, a_2<BoostPreferences> configStore,
      a_2<BoostConfigurationService> boostConfigurationService,
      a_2<PerformanceTracer> platformEService, a_2<FeatureFlags> utilsHelper,
      a_2<AnalyticsService> analyticsService) {
    return new BoostStatusServiceFactory(module, boostApiProvider, platformTService, configStore, boostConfigurationService, platformEService, utilsHelper, analyticsService);
  }

  /**
   * This delegates to createStatusService and returns the result through sg.b_2.c.
   */
  public static BoostStatusService provideBoostStatusService(BoostServiceModule instance,
      BoostApiProvider boostApiProvider, WiFiConnectivityMonitor platformTService,
      BoostPreferences configStore, BoostConfigurationService boostConfigurationService,
      PerformanceTracer platformEService, FeatureFlags utilsHelper,
      AnalyticsService analyticsService) {
    return sg.b_2.c(instance.createStatusService(boostApiProvider, platformTService, configStore, boostConfigurationService, platformEService, utilsHelper, analyticsService));
  }
}
