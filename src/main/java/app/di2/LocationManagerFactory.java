package app.di2;

import android.location.LocationManager;

import sg.b_2;
import ti.a_2;

/**
 * Factory that exposes the Android LocationManager from ServiceModule2.
 */
public final class LocationManagerFactory implements a_2 {
    private final ServiceModule2 module;

    public LocationManagerFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static LocationManager provideLocationManager(ServiceModule2 module) {
        // The module's provideLocationManager result goes through b_2.c.
        return b_2.c(module.provideLocationManager());
    }

    public static LocationManagerFactory create(ServiceModule2 module) {
        return new LocationManagerFactory(module);
    }

    @Override
    public LocationManager get() {
        // Delegates to the module on every call.
        return provideLocationManager(module);
    }
}
