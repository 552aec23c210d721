/*
 * Builds a UserSession on demand as a javax.inject.Provider: get() resolves SharedPreferences from
 * its provider, then the static method hands that value to the module's
 * provideAuthPreferencesService and returns the null-checked result.
 */
package app.di2;

import android.content.SharedPreferences;
import app.boost.UserSession;
import javax.inject.Provider;

public final class AuthStoreFactory implements Provider<UserSession> {
  private final ServiceModule2 module;

  /**
   * Asked anew on each get(); this class keeps no resolved SharedPreferences between calls.
   */
  private final Provider<SharedPreferences> preferences;

  public AuthStoreFactory(ServiceModule2 module, Provider<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public UserSession get() {
    return provideAuthStore(module, preferences.get());
  }

  public static AuthStoreFactory create(ServiceModule2 module,
      Provider<SharedPreferences> preferences) {
    return new AuthStoreFactory(module, preferences);
  }

  /**
   * Static path for callers that already hold the preferences; a null result from the module
   * raises NullPointerException instead of being returned.
   */
  public static UserSession provideAuthStore(ServiceModule2 instance,
      SharedPreferences preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthPreferencesService(preferences));
  }
}
