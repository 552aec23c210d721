/*
 * Builds GroupingPreferences from an Android SharedPreferences via
 * ServiceModule2.provideSettingsPreferencesService. get() resolves the SharedPreferences and
 * forwards it to the static providePreferences.
 */
package app.di2;

import android.content.SharedPreferences;

import app.boost.GroupingPreferences;

import javax.inject.Provider;

public final class PreferencesProvider implements Provider<GroupingPreferences> {
  private final ServiceModule2 module;

  /**
   * Queried once per get(); whatever SharedPreferences it returns is handed straight to the
   * module.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesProvider(ServiceModule2 module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GroupingPreferences get() {
    // Each call reaches the module again, so this class does not itself guarantee a single
    // GroupingPreferences instance.
    return providePreferences(module, sharedPreferencesProvider.get());
  }

  public static PreferencesProvider create(ServiceModule2 module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesProvider(module, sharedPreferencesProvider);
  }

  /**
   * Delegates to the module's provideSettingsPreferencesService; the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static GroupingPreferences providePreferences(ServiceModule2 module,
      SharedPreferences sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSettingsPreferencesService(sharedPreferences));
  }
}
