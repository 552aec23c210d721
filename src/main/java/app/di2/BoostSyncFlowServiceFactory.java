package app.di2;

import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import ti.a_2;

/**
 * Factory for BoostSyncFlowService. BoostSignalStrengthServiceFactory consumes its output, so
 * changing its dependencies affects that factory too.
 */
public final class BoostSyncFlowServiceFactory implements a_2<BoostSyncFlowService> {
  private final BoostServiceModule module;

  private final a_2<BoostDataSyncService> boostDataSyncService;

  private final a_2<WiFiConnectivityMonitor> platformTService;

  private final a_2<BoostConnectivityService> boostConnectivityService;

  public BoostSyncFlowServiceFactory(BoostServiceModule module,
      a_2<BoostDataSyncService> boostDataSyncService,
      a_2<WiFiConnectivityMonitor> platformTService,
      a_2<BoostConnectivityService> boostConnectivityService) {
    this.module = module;
    this.boostDataSyncService = boostDataSyncService;
    this.platformTService = platformTService;
    this.boostConnectivityService = boostConnectivityService;
  }

  /**
   * It resolves the data sync service, the connectivity monitor and the boost connectivity service
   * on each call.
   */
  @Override
  public BoostSyncFlowService get() {
    return provideBoostSyncFlowService(module, boostDataSyncService.get(), platformTService.get(), boostConnectivityService.get());
  }

  public static BoostSyncFlowServiceFactory create(BoostServiceModule module,
      a_2<BoostDataSyncService> boostDataSyncService,
      a_2<WiFiConnectivityMonitor> platformTService,
      a_2<BoostConnectivityService> boostConnectivityService) {
    return new BoostSyncFlowServiceFactory(module, boostDataSyncService, platformTService, boostConnectivityService);
  }

  /**
   * This delegates to createSyncFlowService and returns the result through sg.b_2.c.
   */
  public static BoostSyncFlowService provideBoostSyncFlowService(BoostServiceModule instance,
      BoostDataSyncService boostDataSyncService, WiFiConnectivityMonitor platformTService,
      BoostConnectivityService boostConnectivityService) {
    return sg.b_2.c(instance.createSyncFlowService(boostDataSyncService, platformTService, boostConnectivityService));
  }
}
