/*
 * Builds BoostSyncFlowService on demand as a javax.inject.Provider from BoostDataSyncService, a
 * WiFiConnectivityMonitor and BoostConnectivityService. get() resolves the three providers in that
 * order and hands the values to the static provide method, which calls the module.
 * BoostSignalStrengthServiceFactory declares a Provider of this service type among its own inputs.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import javax.inject.Provider;

public final class BoostSyncFlowServiceFactory implements Provider<BoostSyncFlowService> {
  private final BoostServiceModule module;

  private final Provider<BoostDataSyncService> boostDataSyncService;

  /**
   * Same WiFiConnectivityMonitor type that BoostStatusServiceFactory and NetworkDataServiceFactory
   * take under this name; passed second to the module.
   */
  private final Provider<WiFiConnectivityMonitor> platformTService;

  private final Provider<BoostConnectivityService> boostConnectivityService;

  /**
   * Only stores the module and providers; resolution waits until get() is called.
   */
  public BoostSyncFlowServiceFactory(BoostServiceModule module,
      Provider<BoostDataSyncService> boostDataSyncService,
      Provider<WiFiConnectivityMonitor> platformTService,
      Provider<BoostConnectivityService> boostConnectivityService) {
    this.module = module;
    this.boostDataSyncService = boostDataSyncService;
    this.platformTService = platformTService;
    this.boostConnectivityService = boostConnectivityService;
  }

  @Override
  public BoostSyncFlowService get() {
    // Arguments are evaluated left to right, so BoostDataSyncService is resolved first and
    // BoostConnectivityService last; if one throws, the module is never reached.
    return provideBoostSyncFlowService(module, boostDataSyncService.get(), platformTService.get(), boostConnectivityService.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order.
   */
  public static BoostSyncFlowServiceFactory create(BoostServiceModule module,
      Provider<BoostDataSyncService> boostDataSyncService,
      Provider<WiFiConnectivityMonitor> platformTService,
      Provider<BoostConnectivityService> boostConnectivityService) {
    return new BoostSyncFlowServiceFactory(module, boostDataSyncService, platformTService, boostConnectivityService);
  }

  /**
   * This delegates to createSyncFlowService and returns the result through Preconditions.checkNotNullFromProvides.
   */
  public static BoostSyncFlowService provideBoostSyncFlowService(BoostServiceModule instance,
      BoostDataSyncService boostDataSyncService, WiFiConnectivityMonitor platformTService,
      BoostConnectivityService boostConnectivityService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createSyncFlowService(boostDataSyncService, platformTService, boostConnectivityService));
  }
}
