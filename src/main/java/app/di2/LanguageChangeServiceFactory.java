/*
 * get() and the static provideService both delegate to ServiceModule2.provideLanguageChangeService
 * with no injected inputs, so whether a shared instance comes back rests on the module method.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.LanguageChangeService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LanguageChangeService from ServiceModule2.
 */
public final class LanguageChangeServiceFactory implements Provider<LanguageChangeService> {
  private final ServiceModule2 module;

  public LanguageChangeServiceFactory(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public LanguageChangeService get() {
    return provideService(module);
  }

  public static LanguageChangeServiceFactory create(ServiceModule2 module) {
    return new LanguageChangeServiceFactory(module);
  }

  public static LanguageChangeService provideService(ServiceModule2 instance) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageChangeService());
  }
}
