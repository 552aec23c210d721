/*
 * Exposes ServiceModule2.provideProcessLifecycleService as a javax.inject.Provider of
 * PlatformConstants, with get() delegating to the static providePlatformData.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.PlatformConstants;

import javax.inject.Provider;

public final class PlatformDataProvider implements Provider<PlatformConstants> {
  private final ServiceModule2 module;

  public PlatformDataProvider(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public PlatformConstants get() {
    return providePlatformData(module);
  }

  public static PlatformDataProvider create(ServiceModule2 module) {
    return new PlatformDataProvider(module);
  }

  /**
   * The module's return value is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PlatformConstants providePlatformData(ServiceModule2 module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideProcessLifecycleService());
  }
}
