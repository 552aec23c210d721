/*
 * Builds an AddOnsService on demand by pulling a BffApiProvider and a PerformanceTracer from their
 * providers and passing both to ServiceModule.createAddOnsService. No instance is cached here, so
 * each get() call asks the module again.
 */
package app.di2;

import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOnsServiceFactory implements Provider<AddOnsService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> apiProvider;

  private final Provider<PerformanceTracer> platformServiceProvider;

  public AddOnsServiceFactory(ServiceModule module, Provider<BffApiProvider> apiProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  @Override
  public AddOnsService get() {
    // Both providers are resolved at call time, in argument order, so any sharing of these
    // dependencies comes from the bindings behind the providers, not from this class.
    return provideService(module, apiProvider.get(), platformServiceProvider.get());
  }

  public static AddOnsServiceFactory create(ServiceModule module,
      Provider<BffApiProvider> apiProvider,
      Provider<PerformanceTracer> platformServiceProvider) {
    return new AddOnsServiceFactory(module, apiProvider, platformServiceProvider);
  }

  public static AddOnsService provideService(ServiceModule instance, BffApiProvider apiProvider,
      PerformanceTracer platformService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAddOnsService(apiProvider, platformService));
  }
}
