/*
 * Supplies a PerformanceTracer by reading a RemoteConfigService from its provider and passing it
 * to ServiceModule2.provideFeatureFlagService. That method's return value is the
 * PerformanceTracer, and a null result throws.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.RemoteConfigService;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class PlatformServiceFactory3 implements Provider<PerformanceTracer> {
  private final ServiceModule2 module;
  private final Provider<RemoteConfigService> platformConfigProvider;

  public PlatformServiceFactory3(ServiceModule2 module, Provider<RemoteConfigService> platformConfigProvider) {
    this.module = module;
    this.platformConfigProvider = platformConfigProvider;
  }

  @Override
  public PerformanceTracer get() {
    return providePlatformService(module, platformConfigProvider.get());
  }

  public static PerformanceTracer providePlatformService(ServiceModule2 instance, RemoteConfigService remoteConfigService) {
    // The returned value has the PerformanceTracer type that BoostDiscoveryServiceFactory and
    // PauseWifiServiceFactory take as input.
    return checkNotNullFromProvides(instance.provideFeatureFlagService(remoteConfigService));
  }

  public static PlatformServiceFactory3 create(ServiceModule2 module, Provider<RemoteConfigService> platformConfigProvider) {
    return new PlatformServiceFactory3(module, platformConfigProvider);
  }
}
