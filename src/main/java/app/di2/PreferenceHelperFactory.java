/*
 * Builds FeatureFlags on demand as a javax.inject.Provider: get() resolves SharedPreferences, and
 * the static method hands that value to ServiceModule3's provideSharedPreferencesHelper and
 * returns its non-null result.
 */
package app.di2;

import android.content.SharedPreferences;
import com.valmetro.mywifi.utils.FeatureFlags;
import javax.inject.Provider;

public final class PreferenceHelperFactory implements Provider<FeatureFlags> {
  /**
   * ServiceModule3, the same module class that LogoutServiceFactory and MessagingServiceFactory2
   * hold.
   */
  private final ServiceModule3 module;

  /**
   * Resolved on each get(); AuthStoreFactory and ConfigStoreFactory also take SharedPreferences.
   */
  private final Provider<SharedPreferences> preferences;

  public PreferenceHelperFactory(ServiceModule3 module, Provider<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public FeatureFlags get() {
    return providePreferenceHelper(module, preferences.get());
  }

  /**
   * Equivalent to calling the constructor with these arguments.
   */
  public static PreferenceHelperFactory create(ServiceModule3 module,
      Provider<SharedPreferences> preferences) {
    return new PreferenceHelperFactory(module, preferences);
  }

  /**
   * The module method is provideSharedPreferencesHelper. The result passes through Preconditions.checkNotNullFromProvides like
   * every other factory here.
   */
  public static FeatureFlags providePreferenceHelper(ServiceModule3 instance,
      SharedPreferences preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesHelper(preferences));
  }
}
