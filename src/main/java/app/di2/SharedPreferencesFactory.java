package app.di2;

import android.content.SharedPreferences;

import sg.b_2;
import ti.a_2;

/**
 * Factory that exposes the default SharedPreferences from ServiceModule2.
 */
public final class SharedPreferencesFactory implements a_2 {
    private final ServiceModule2 module;

    public SharedPreferencesFactory(ServiceModule2 module) {
        this.module = module;
    }

    public static SharedPreferencesFactory create(ServiceModule2 module) {
        return new SharedPreferencesFactory(module);
    }

    public static SharedPreferences provideSharedPreferences(ServiceModule2 module) {
        // Uses the module's provideDefaultSharedPreferences, and the result goes through b_2.c.
        return b_2.c(module.provideDefaultSharedPreferences());
    }

    @Override
    public SharedPreferences get() {
        // Delegates to the module on every call.
        return provideSharedPreferences(module);
    }
}
