package app.di2;

import android.content.SharedPreferences;
import app.boost.AppPreferences;
import ti.a_2;

/**
 * Factory that builds AppPreferences, which the other factories call configStore, from the same
 * kind of SharedPreferences dependency as AuthStoreFactory.
 */
public final class ConfigStoreFactory implements a_2<AppPreferences> {
  private final ServiceModule2 module;

  private final a_2<SharedPreferences> preferences;

  public ConfigStoreFactory(ServiceModule2 module, a_2<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public AppPreferences get() {
    return provideConfigStore(module, preferences.get());
  }

  public static ConfigStoreFactory create(ServiceModule2 module,
      a_2<SharedPreferences> preferences) {
    return new ConfigStoreFactory(module, preferences);
  }

  /**
   * This delegates to provideUserPreferencesService, whose name does not match AppPreferences. The
   * result passes through sg.b_2.c.
   */
  public static AppPreferences provideConfigStore(ServiceModule2 instance,
      SharedPreferences preferences) {
    return sg.b_2.c(instance.provideUserPreferencesService(preferences));
  }
}
