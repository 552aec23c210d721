/*
 * Supplies BoostPreferences: get() resolves the SharedPreferences provider and has
 * ServiceModule2.provideBoostPreferencesService wrap the result. The static
 * providePreferencesStore does the same for SharedPreferences already in hand.
 */
package app.di2;

import android.content.SharedPreferences;

import app.boost.BoostPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesStoreFactory implements Provider<BoostPreferences> {
  private final ServiceModule2 module;

  /**
   * Yields the SharedPreferences handed to the module on each build.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesStoreFactory(ServiceModule2 module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BoostPreferences get() {
    return providePreferencesStore(module, sharedPreferencesProvider.get());
  }

  public static PreferencesStoreFactory create(ServiceModule2 module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStoreFactory(module, sharedPreferencesProvider);
  }

  public static BoostPreferences providePreferencesStore(ServiceModule2 module,
      SharedPreferences sharedPreferences) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideBoostPreferencesService(sharedPreferences));
  }
}
