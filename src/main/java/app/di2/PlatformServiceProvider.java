package app.di2;

import app.boost.AppPreferences;
import app.boost.UserSession;

import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2;

import ti.a_2;

/**
 * Builds the BoostStepScreenFactory2 from credentials and the session. Note that the module method
 * it calls is named provideLinkStatusService.
 */
public final class PlatformServiceProvider implements a_2<BoostStepScreenFactory2> {
  private final ServiceModule2 module;

  private final a_2<AppPreferences> credentialsProvider;

  private final a_2<UserSession> sessionProvider;

  public PlatformServiceProvider(ServiceModule2 module,
      a_2<AppPreferences> credentialsProvider, a_2<UserSession> sessionProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BoostStepScreenFactory2 get() {
    return providePlatformService(module, credentialsProvider.get(), sessionProvider.get());
  }

  public static PlatformServiceProvider create(ServiceModule2 module,
      a_2<AppPreferences> credentialsProvider, a_2<UserSession> sessionProvider) {
    return new PlatformServiceProvider(module, credentialsProvider, sessionProvider);
  }

  /**
   * The credentials come first and the session second, matching the module method. The result goes
   * through sg.b_2.c.
   */
  public static BoostStepScreenFactory2 providePlatformService(ServiceModule2 module,
      AppPreferences credentials, UserSession session) {
    return sg.b_2.c(module.provideLinkStatusService(credentials, session));
  }
}
