package app.di2;

import android.location.LocationManager;

import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.platform.LocationService;

import checks.NullChecks;

import providers.Provider;

/**
 * Builds the LocationService from the system LocationManager and a permission checker.
 */
public final class LocationServiceFactory implements Provider<LocationService> {
  private final PlatformServiceModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  public LocationServiceFactory(PlatformServiceModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionService> permissionServiceProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public LocationService get() {
    // Both providers are resolved each time get() runs.
    return provideService(module, locationManagerProvider.get(), permissionServiceProvider.get());
  }

  public static LocationServiceFactory create(PlatformServiceModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionService> permissionServiceProvider) {
    return new LocationServiceFactory(module, locationManagerProvider, permissionServiceProvider);
  }

  public static LocationService provideService(PlatformServiceModule instance,
      LocationManager locationManager, PermissionService permissionService) {
    // Argument order is the manager first, then permissions. A null result is rejected.
    return NullChecks.checkNotNullFromProvides(instance.provideLocationService(locationManager, permissionService));
  }
}
