/*
 * Builds a BoostStepScreenFactory2 through ServiceModule2.provideLinkStatusService. get() resolves
 * an AppPreferences and a UserSession from the held providers and passes them to the static
 * providePlatformService, which calls the module and rejects a null result.
 */
package app.di2;

import app.boost.AppPreferences;
import app.boost.UserSession;

import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;

import javax.inject.Provider;

public final class PlatformServiceProvider implements Provider<BoostStepScreenFactory2> {
  private final ServiceModule2 module;

  /**
   * Yields the AppPreferences passed first, as credentials.
   */
  private final Provider<AppPreferences> credentialsProvider;

  private final Provider<UserSession> sessionProvider;

  public PlatformServiceProvider(ServiceModule2 module,
      Provider<AppPreferences> credentialsProvider, Provider<UserSession> sessionProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BoostStepScreenFactory2 get() {
    // The credentials provider runs before the session provider, per left-to-right argument
    // evaluation; nothing is cached between calls.
    return providePlatformService(module, credentialsProvider.get(), sessionProvider.get());
  }

  public static PlatformServiceProvider create(ServiceModule2 module,
      Provider<AppPreferences> credentialsProvider, Provider<UserSession> sessionProvider) {
    // Stores the providers only.
    return new PlatformServiceProvider(module, credentialsProvider, sessionProvider);
  }

  /**
   * The credentials come first and the session second, matching the module method. The result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static BoostStepScreenFactory2 providePlatformService(ServiceModule2 module,
      AppPreferences credentials, UserSession session) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLinkStatusService(credentials, session));
  }
}
