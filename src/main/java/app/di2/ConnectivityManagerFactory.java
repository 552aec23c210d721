/*
 * Exposes the ConnectivityManager from ServiceModule2 as a javax Provider; get() takes no
 * dependencies and calls the static provideConnectivityManager with the stored module.
 */
package app.di2;

import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Provider<ConnectivityManager> {
    private final ServiceModule2 module;

    public ConnectivityManagerFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static ConnectivityManager provideConnectivityManager(ServiceModule2 module) {
        // The module's provideConnectivityManager result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideConnectivityManager());
    }

    public static ConnectivityManagerFactory create(ServiceModule2 module) {
        return new ConnectivityManagerFactory(module);
    }

    @Override
    public ConnectivityManager get() {
        // The module is asked again on each call; this class caches nothing.
        return provideConnectivityManager(module);
    }
}
