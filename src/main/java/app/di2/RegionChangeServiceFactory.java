/*
 * Supplies a RegionChangeService that ServiceModule2 builds from AppPreferences. get() resolves
 * the preferences provider each time and forwards to the static provideRegionChangeService, which
 * can also be called directly with preferences already resolved.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.RegionChangeService;

import app.boost.AppPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionChangeServiceFactory implements Provider<RegionChangeService> {
  private final ServiceModule2 module;

  /**
   * Despite its name, yields the AppPreferences that are the module's only input.
   */
  private final Provider<AppPreferences> regionStoreProvider;

  public RegionChangeServiceFactory(ServiceModule2 module,
      Provider<AppPreferences> regionStoreProvider) {
    this.module = module;
    this.regionStoreProvider = regionStoreProvider;
  }

  @Override
  public RegionChangeService get() {
    return provideRegionChangeService(module, regionStoreProvider.get());
  }

  public static RegionChangeServiceFactory create(ServiceModule2 module,
      Provider<AppPreferences> regionStoreProvider) {
    return new RegionChangeServiceFactory(module, regionStoreProvider);
  }

  public static RegionChangeService provideRegionChangeService(ServiceModule2 module,
      AppPreferences appPreferences) {
    // checkNotNull throws NullPointerException on a null service.
    return Preconditions.checkNotNull(module.provideRegionChangeService(appPreferences));
  }
}
