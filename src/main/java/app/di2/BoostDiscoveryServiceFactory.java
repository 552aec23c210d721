/*
 * Supplies a BoostDiscoveryService to injection. get() reads a PerformanceTracer and a
 * FeatureFlags value from their providers at call time. It hands both, with the ServiceModule3
 * instance, to the static provideBoostDiscoveryService, which delegates to the module and throws
 * if the module returns null.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.utils.FeatureFlags;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class BoostDiscoveryServiceFactory implements Provider<BoostDiscoveryService> {
  private final ServiceModule3 module;
  private final Provider<PerformanceTracer> platformApiProvider;
  private final Provider<FeatureFlags> utilsProvider;

  public BoostDiscoveryServiceFactory(ServiceModule3 module,
      Provider<PerformanceTracer> platformApiProvider,
      Provider<FeatureFlags> utilsProvider) {
    this.module = module;
    this.platformApiProvider = platformApiProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BoostDiscoveryService get() {
    // Both providers are read on every call and nothing is cached here, so whether callers share
    // one service depends on what the module method returns.
    return provideBoostDiscoveryService(module, platformApiProvider.get(), utilsProvider.get());
  }

  public static BoostDiscoveryService provideBoostDiscoveryService(ServiceModule3 instance,
      PerformanceTracer platformApi, FeatureFlags utils) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return checkNotNullFromProvides(instance.provideBoostDiscoveryService(platformApi, utils));
  }

  public static BoostDiscoveryServiceFactory create(ServiceModule3 module,
      Provider<PerformanceTracer> platformApiProvider, Provider<FeatureFlags> utilsProvider) {
    return new BoostDiscoveryServiceFactory(module, platformApiProvider, utilsProvider);
  }
}
