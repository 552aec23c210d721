/*
 * Builds a LocationService from the platform LocationManager and a PermissionService, both drawn
 * from providers on each get() and handed to ServiceModule2.provideLocationService. The factory
 * keeps only the module and the two providers; it creates nothing itself and caches nothing.
 */
package app.di2;

import android.location.LocationManager;

import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.platform.LocationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationServiceFactory implements Provider<LocationService> {
  private final ServiceModule2 module;

  /**
   * Supplies the android.location.LocationManager passed first to the module.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  public LocationServiceFactory(ServiceModule2 module,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionService> permissionServiceProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public LocationService get() {
    return provideService(module, locationManagerProvider.get(), permissionServiceProvider.get());
  }

  public static LocationServiceFactory create(ServiceModule2 module,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionService> permissionServiceProvider) {
    return new LocationServiceFactory(module, locationManagerProvider, permissionServiceProvider);
  }

  public static LocationService provideService(ServiceModule2 instance,
      LocationManager locationManager, PermissionService permissionService) {
    // Null from the module fails fast with NullPointerException instead of injecting a missing
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(locationManager, permissionService));
  }
}
