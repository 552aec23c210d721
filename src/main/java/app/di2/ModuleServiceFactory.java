/*
 * Supplies a LoadingStateStore by calling ServiceModule3.provideOnBoardingService, which takes no
 * arguments, and throws if that returns null. There are no providers to resolve.
 */
package app.di2;

import com.valmetro.mywifi.service.LoadingStateStore;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class ModuleServiceFactory implements Provider<LoadingStateStore> {
  private final ServiceModule3 module;

  public ModuleServiceFactory(ServiceModule3 module) {
    this.module = module;
  }

  @Override
  public LoadingStateStore get() {
    return provideService(module);
  }

  /**
   * Invoked anew on every get(); no instance is kept here.
   */
  public static LoadingStateStore provideService(ServiceModule3 instance) {
    return checkNotNullFromProvides(instance.provideOnBoardingService());
  }

  public static ModuleServiceFactory create(ServiceModule3 module) {
    return new ModuleServiceFactory(module);
  }
}
