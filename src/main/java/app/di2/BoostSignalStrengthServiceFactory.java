/*
 * Builds BoostSignalStrengthService on demand as a javax.inject.Provider from three dependencies:
 * WifiService, BoostStatusService and BoostSyncFlowService. The constructor only stores the module
 * and the three providers. get() resolves them and passes the values to the static provide method,
 * which calls the module. Nothing is cached here, so each get() builds through the module again.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.platform.WifiService;
import javax.inject.Provider;

public final class BoostSignalStrengthServiceFactory implements Provider<BoostSignalStrengthService> {
  private final BoostServiceModule module;

  /**
   * Providers rather than instances are held, so nothing is resolved until get() runs.
   */
  private final Provider<WifiService> wifiService;

  private final Provider<BoostStatusService> boostStatusService;

  private final Provider<BoostSyncFlowService> boostSyncFlowService;

  public BoostSignalStrengthServiceFactory(BoostServiceModule module,
      Provider<WifiService> wifiService, Provider<BoostStatusService> boostStatusService,
      Provider<BoostSyncFlowService> boostSyncFlowService) {
    this.module = module;
    this.wifiService = wifiService;
    this.boostStatusService = boostStatusService;
    this.boostSyncFlowService = boostSyncFlowService;
  }

  @Override
  public BoostSignalStrengthService get() {
    // Java evaluates arguments left to right, so wifiService is resolved before boostStatusService
    // and boostSyncFlowService; a provider that throws stops the later ones from being asked.
    return provideBoostSignalStrengthService(module, wifiService.get(), boostStatusService.get(), boostSyncFlowService.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters; it adds nothing beyond it.
   */
  public static BoostSignalStrengthServiceFactory create(BoostServiceModule module,
      Provider<WifiService> wifiService, Provider<BoostStatusService> boostStatusService,
      Provider<BoostSyncFlowService> boostSyncFlowService) {
    return new BoostSignalStrengthServiceFactory(module, wifiService, boostStatusService, boostSyncFlowService);
  }

  /**
   * This delegates to createSignalStrengthService, whose name differs from the factory's. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static BoostSignalStrengthService provideBoostSignalStrengthService(
      BoostServiceModule instance, WifiService wifiService,
      BoostStatusService boostStatusService, BoostSyncFlowService boostSyncFlowService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createSignalStrengthService(wifiService, boostStatusService, boostSyncFlowService));
  }
}
