/*
 * Builds AppPreferences on demand as a javax.inject.Provider: get() resolves SharedPreferences,
 * and the static method passes that value to the module's provideUserPreferencesService and
 * returns the non-null result.
 */
package app.di2;

import android.content.SharedPreferences;
import app.boost.AppPreferences;
import javax.inject.Provider;

public final class ConfigStoreFactory implements Provider<AppPreferences> {
  private final ServiceModule2 module;

  /**
   * Resolved on each get(); the factory keeps no SharedPreferences of its own.
   */
  private final Provider<SharedPreferences> preferences;

  public ConfigStoreFactory(ServiceModule2 module, Provider<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public AppPreferences get() {
    return provideConfigStore(module, preferences.get());
  }

  /**
   * Same as the constructor; the module is only held here and is not called until get().
   */
  public static ConfigStoreFactory create(ServiceModule2 module,
      Provider<SharedPreferences> preferences) {
    return new ConfigStoreFactory(module, preferences);
  }

  /**
   * This delegates to provideUserPreferencesService, whose name does not match AppPreferences. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static AppPreferences provideConfigStore(ServiceModule2 instance,
      SharedPreferences preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesService(preferences));
  }
}
