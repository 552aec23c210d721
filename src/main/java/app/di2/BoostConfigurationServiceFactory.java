/*
 * Supplies a BoostConfigurationService that BoostServiceModule.createConfigurationService builds
 * from a BoostApiProvider and a PerformanceTracer. get() resolves both providers, API first, and
 * passes the results to the static provideBoostConfigurationService; create builds a factory just
 * as the constructor does.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BoostApiProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostConfigurationServiceFactory implements Provider<BoostConfigurationService> {
  private final BoostServiceModule module;

  private final Provider<BoostApiProvider> boostApiProviderProvider;

  /**
   * Despite its name, yields the PerformanceTracer given to the module as its second argument.
   */
  private final Provider<PerformanceTracer> platformServiceProvider;

  public BoostConfigurationServiceFactory(BoostServiceModule module,
      Provider<BoostApiProvider> boostApiProviderProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    this.module = module;
    this.boostApiProviderProvider = boostApiProviderProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  @Override
  public BoostConfigurationService get() {
    return provideBoostConfigurationService(module, boostApiProviderProvider.get(), platformServiceProvider.get());
  }

  public static BoostConfigurationService provideBoostConfigurationService(
      BoostServiceModule module, BoostApiProvider boostApiProvider,
      PerformanceTracer performanceTracer) {
    // checkNotNull turns a null from the module into a NullPointerException, so every consumer of
    // this provider gets a non-null service.
    return Preconditions.checkNotNull(module.createConfigurationService(boostApiProvider, performanceTracer));
  }

  public static BoostConfigurationServiceFactory create(BoostServiceModule module,
      Provider<BoostApiProvider> boostApiProviderProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    return new BoostConfigurationServiceFactory(module, boostApiProviderProvider, platformServiceProvider);
  }
}
