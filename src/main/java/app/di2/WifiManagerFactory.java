/*
 * Exposes the module's WifiManager as a javax Provider; get() has no dependencies and calls the
 * static provideWifiManager, which rejects a null result with a NullPointerException.
 */
package app.di2;

import android.net.wifi.WifiManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WifiManagerFactory implements Provider<WifiManager> {
    private final ServiceModule2 module;

    public WifiManagerFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static WifiManager provideWifiManager(ServiceModule2 module) {
        // The module's provideWifiManager result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideWifiManager());
    }

    public static WifiManagerFactory create(ServiceModule2 module) {
        return new WifiManagerFactory(module);
    }

    @Override
    public WifiManager get() {
        // Each call asks the module again; this class keeps no instance.
        return provideWifiManager(module);
    }
}
