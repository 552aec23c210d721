/*
 * Yields a PauseWifiService built by ServiceModule.createPauseWifiService from a
 * NavigationService, a BoostApiProvider, an AnalyticsService and a PerformanceTracer. get()
 * resolves the four providers in that order and passes them to the static providePauseWifiService,
 * which rejects a null result. It is the only factory here that takes a BoostApiProvider rather
 * than a BffApiProvider.
 */
package app.di2;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PauseWifiService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BoostApiProvider;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class PauseWifiServiceFactory implements Provider<PauseWifiService> {
  private final ServiceModule module;
  private final Provider<NavigationService> navigationProvider;
  private final Provider<BoostApiProvider> boostApiProvider;
  private final Provider<AnalyticsService> analyticsProvider;
  /**
   * platformApiProvider supplies the PerformanceTracer that the module receives as
   * performanceTracer.
   */
  private final Provider<PerformanceTracer> platformApiProvider;

  public PauseWifiServiceFactory(ServiceModule module, Provider<NavigationService> navigationProvider, Provider<BoostApiProvider> boostApiProvider, Provider<AnalyticsService> analyticsProvider, Provider<PerformanceTracer> platformApiProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.boostApiProvider = boostApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.platformApiProvider = platformApiProvider;
  }

  @Override
  public PauseWifiService get() {
    // Makes four provider calls per invocation, none cached. If one throws, the later ones are not
    // reached and no service is built.
    return providePauseWifiService(module, navigationProvider.get(), boostApiProvider.get(), analyticsProvider.get(), platformApiProvider.get());
  }

  public static PauseWifiService providePauseWifiService(ServiceModule instance, NavigationService navigationService, BoostApiProvider boostApiProvider, AnalyticsService analyticsService, PerformanceTracer performanceTracer) {
    return checkNotNullFromProvides(instance.createPauseWifiService(navigationService, boostApiProvider, analyticsService, performanceTracer));
  }

  public static PauseWifiServiceFactory create(ServiceModule module, Provider<NavigationService> navigationProvider, Provider<BoostApiProvider> boostApiProvider, Provider<AnalyticsService> analyticsProvider, Provider<PerformanceTracer> platformApiProvider) {
    return new PauseWifiServiceFactory(module, navigationProvider, boostApiProvider, analyticsProvider, platformApiProvider);
  }
}
