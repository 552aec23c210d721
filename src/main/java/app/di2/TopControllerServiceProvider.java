/*
 * Supplies a TopControllerService from ServiceModule3's provideTopControllerService, which takes
 * no arguments.
 */
package app.di2;

import com.valmetro.mywifi.service.TopControllerService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopControllerServiceProvider implements Provider<TopControllerService> {
  private final ServiceModule3 module;

  public TopControllerServiceProvider(ServiceModule3 module) {
    this.module = module;
  }

  @Override
  public TopControllerService get() {
    // Calls the module on every request with no caching, so whether an instance is reused depends
    // on the module.
    return provideTopController(module);
  }

  public static TopControllerServiceProvider create(ServiceModule3 module) {
    return new TopControllerServiceProvider(module);
  }

  public static TopControllerService provideTopController(ServiceModule3 instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTopControllerService());
  }
}
