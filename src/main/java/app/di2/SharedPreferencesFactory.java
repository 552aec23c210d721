/*
 * Exposes the module's default Android SharedPreferences as a javax Provider; get() needs nothing
 * else and calls the static provideSharedPreferences with the stored ServiceModule2.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
    private final ServiceModule2 module;

    public SharedPreferencesFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static SharedPreferencesFactory create(ServiceModule2 module) {
        return new SharedPreferencesFactory(module);
    }

    public static SharedPreferences provideSharedPreferences(ServiceModule2 module) {
        // Uses the module's provideDefaultSharedPreferences, and the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideDefaultSharedPreferences());
    }

    @Override
    public SharedPreferences get() {
        // Nothing is cached, so each get() asks the module again, and a null from it raises a
        // NullPointerException.
        return provideSharedPreferences(module);
    }
}
