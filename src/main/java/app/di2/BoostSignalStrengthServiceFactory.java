package app.di2;

import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.platform.WifiService;
import ti.a_2;

/**
 * Factory for BoostSignalStrengthService backed by BoostServiceModule. It depends on
 * BoostSyncFlowService, so that provider must be resolvable before this one is.
 */
public final class BoostSignalStrengthServiceFactory implements a_2<BoostSignalStrengthService> {
  private final BoostServiceModule module;

  private final a_2<WifiService> wifiService;

  private final a_2<BoostStatusService> boostStatusService;

  private final a_2<BoostSyncFlowService> boostSyncFlowService;

  public BoostSignalStrengthServiceFactory(BoostServiceModule module,
      a_2<WifiService> wifiService, a_2<BoostStatusService> boostStatusService,
      a_2<BoostSyncFlowService> boostSyncFlowService) {
    this.module = module;
    this.wifiService = wifiService;
    this.boostStatusService = boostStatusService;
    this.boostSyncFlowService = boostSyncFlowService;
  }

  /**
   * All three dependencies are resolved on every call, in the same order as the module method's
   * parameters.
   */
  @Override
  public BoostSignalStrengthService get() {
    return provideBoostSignalStrengthService(module, wifiService.get(), boostStatusService.get(), boostSyncFlowService.get());
  }

  public static BoostSignalStrengthServiceFactory create(BoostServiceModule module,
      a_2<WifiService> wifiService, a_2<BoostStatusService> boostStatusService,
      a_2<BoostSyncFlowService> boostSyncFlowService) {
    return new BoostSignalStrengthServiceFactory(module, wifiService, boostStatusService, boostSyncFlowService);
  }

  /**
   * This delegates to createSignalStrengthService, whose name differs from the factory's. The
   * result passes through sg.b_2.c.
   */
  public static BoostSignalStrengthService provideBoostSignalStrengthService(
      BoostServiceModule instance, WifiService wifiService,
      BoostStatusService boostStatusService, BoostSyncFlowService boostSyncFlowService) {
    return sg.b_2.c(instance.createSignalStrengthService(wifiService, boostStatusService, boostSyncFlowService));
  }
}
