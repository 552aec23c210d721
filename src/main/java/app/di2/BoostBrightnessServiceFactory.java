/*
 * Produces a BoostBrightnessService from BoostServiceModule.createBrightnessService, feeding it a
 * BoostApiProvider and a BoostStatusService fetched from their providers. No instance is kept, so
 * every get() call builds through the module again.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.rest.BoostApiProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoostBrightnessServiceFactory implements Provider<BoostBrightnessService> {
  private final BoostServiceModule module;

  private final Provider<BoostApiProvider> apiProvider;

  private final Provider<BoostStatusService> boostStatusServiceProvider;

  public BoostBrightnessServiceFactory(BoostServiceModule module,
      Provider<BoostApiProvider> apiProvider,
      Provider<BoostStatusService> boostStatusServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.boostStatusServiceProvider = boostStatusServiceProvider;
  }

  @Override
  public BoostBrightnessService get() {
    // The api provider is fetched before the status service; an exception from either stops the
    // module from being called.
    return provideService(module, apiProvider.get(), boostStatusServiceProvider.get());
  }

  public static BoostBrightnessServiceFactory create(BoostServiceModule module,
      Provider<BoostApiProvider> apiProvider,
      Provider<BoostStatusService> boostStatusServiceProvider) {
    return new BoostBrightnessServiceFactory(module, apiProvider, boostStatusServiceProvider);
  }

  public static BoostBrightnessService provideService(BoostServiceModule instance,
      BoostApiProvider apiProvider, BoostStatusService boostStatusService) {
    // Throws NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.createBrightnessService(apiProvider, boostStatusService));
  }
}
