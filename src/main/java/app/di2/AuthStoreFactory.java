package app.di2;

import android.content.SharedPreferences;
import app.boost.UserSession;
import ti.a_2;

/**
 * Factory that builds a UserSession, which the other factories call authStore, from
 * SharedPreferences.
 */
public final class AuthStoreFactory implements a_2<UserSession> {
  private final ServiceModule2 module;

  private final a_2<SharedPreferences> preferences;

  public AuthStoreFactory(ServiceModule2 module, a_2<SharedPreferences> preferences) {
    this.module = module;
    this.preferences = preferences;
  }

  @Override
  public UserSession get() {
    return provideAuthStore(module, preferences.get());
  }

  public static AuthStoreFactory create(ServiceModule2 module,
      a_2<SharedPreferences> preferences) {
    return new AuthStoreFactory(module, preferences);
  }

  /**
   * The module method it calls is provideAuthPreferencesService; its name differs from both the
   * type and the factory.
   */
  public static UserSession provideAuthStore(ServiceModule2 instance,
      SharedPreferences preferences) {
    return sg.b_2.c(instance.provideAuthPreferencesService(preferences));
  }
}
