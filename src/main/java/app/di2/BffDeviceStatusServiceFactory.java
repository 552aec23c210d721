/*
 * Supplies a BffDeviceStatusService that ServiceModule.createBffDeviceStatusService builds from
 * five dependencies: the BFF API provider, modem status, link provider, feature flags and a
 * performance tracer. get() resolves each stored provider in that order and delegates to the
 * static provideBffDeviceStatusService. That static method can also be called directly with
 * objects that are already resolved. Nothing is cached, so each get() goes back to the module.
 */
package app.di2;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BffDeviceStatusServiceFactory implements Provider<BffDeviceStatusService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> bffApiProviderProvider;

  /**
   * Despite its name, this yields the ModemStatusService passed as the module's second argument.
   */
  private final Provider<ModemStatusService> sessionStoreProvider;

  private final Provider<LinkProviderService> platformServiceProvider;

  /**
   * Yields the FeatureFlags passed as the fourth module argument.
   */
  private final Provider<FeatureFlags> utilProvider;

  /**
   * Yields the PerformanceTracer, the last module argument. Its name differs from
   * platformServiceProvider only by a suffix, but their distinct types keep the two from being
   * swapped.
   */
  private final Provider<PerformanceTracer> platformServiceProvider2;

  public BffDeviceStatusServiceFactory(ServiceModule module,
      Provider<BffApiProvider> bffApiProviderProvider,
      Provider<ModemStatusService> sessionStoreProvider,
      Provider<LinkProviderService> platformServiceProvider, Provider<FeatureFlags> utilProvider,
      Provider<PerformanceTracer> platformServiceProvider2) {
    this.module = module;
    this.bffApiProviderProvider = bffApiProviderProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.utilProvider = utilProvider;
    this.platformServiceProvider2 = platformServiceProvider2;
  }

  @Override
  public BffDeviceStatusService get() {
    return provideBffDeviceStatusService(module, bffApiProviderProvider.get(), sessionStoreProvider.get(), platformServiceProvider.get(), utilProvider.get(), platformServiceProvider2.get());
  }

  public static BffDeviceStatusServiceFactory create(ServiceModule module,
      Provider<BffApiProvider> bffApiProviderProvider,
      Provider<ModemStatusService> sessionStoreProvider,
      Provider<LinkProviderService> platformServiceProvider, Provider<FeatureFlags> utilProvider,
      Provider<PerformanceTracer> platformServiceProvider2) {
    return new BffDeviceStatusServiceFactory(module, bffApiProviderProvider, sessionStoreProvider, platformServiceProvider, utilProvider, platformServiceProvider2);
  }

  public static BffDeviceStatusService provideBffDeviceStatusService(ServiceModule module,
      BffApiProvider bffApiProvider, ModemStatusService modemStatusService,
      LinkProviderService linkProviderService, FeatureFlags featureFlags,
      PerformanceTracer performanceTracer) {
    // A null from the module makes checkNotNull throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(module.createBffDeviceStatusService(bffApiProvider, modemStatusService, linkProviderService, featureFlags, performanceTracer));
  }
}
