package app.di2;

import com.valmetro.mywifi.service.platform.LanguageChangeService;

import checks.NullChecks;

import providers.Provider;

/**
 * Supplies the LanguageChangeService from PlatformServiceModule.
 */
public final class LanguageChangeServiceFactory implements Provider<LanguageChangeService> {
  private final PlatformServiceModule module;

  public LanguageChangeServiceFactory(PlatformServiceModule module) {
    this.module = module;
  }

  @Override
  public LanguageChangeService get() {
    return provideService(module);
  }

  public static LanguageChangeServiceFactory create(PlatformServiceModule module) {
    return new LanguageChangeServiceFactory(module);
  }

  public static LanguageChangeService provideService(PlatformServiceModule instance) {
    // A null from the module is rejected rather than returned.
    return NullChecks.checkNotNullFromProvides(instance.provideLanguageChangeService());
  }
}
