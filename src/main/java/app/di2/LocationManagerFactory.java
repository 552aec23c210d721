/*
 * Wraps ServiceModule2's LocationManager as a javax Provider with no further dependencies: get()
 * calls the static provideLocationManager, which asks the module and turns a null result into a
 * NullPointerException.
 */
package app.di2;

import android.location.LocationManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationManagerFactory implements Provider<LocationManager> {
    private final ServiceModule2 module;

    public LocationManagerFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static LocationManager provideLocationManager(ServiceModule2 module) {
        // The module's provideLocationManager result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideLocationManager());
    }

    public static LocationManagerFactory create(ServiceModule2 module) {
        return new LocationManagerFactory(module);
    }

    @Override
    public LocationManager get() {
        // This class does no caching, so each call asks the module again.
        return provideLocationManager(module);
    }
}
