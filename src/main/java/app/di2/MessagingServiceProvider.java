package app.di2;

import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker;
import com.valmetro.mywifi.service.platform.ResourceStrings;

import app.boost.UserSession;

import ti.a_2;

/**
 * Yields a PiiAnalyticsTracker that the module's provideMessagingHelper builds from the session
 * and ResourceStrings.
 */
public final class MessagingServiceProvider implements a_2<PiiAnalyticsTracker> {
  private final ServiceModule3 module;

  private final a_2<UserSession> sessionProvider;

  private final a_2<ResourceStrings> platformProvider;

  public MessagingServiceProvider(ServiceModule3 module, a_2<UserSession> sessionProvider,
      a_2<ResourceStrings> platformProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public PiiAnalyticsTracker get() {
    return provideMessagingService(module, sessionProvider.get(), platformProvider.get());
  }

  public static MessagingServiceProvider create(ServiceModule3 module,
      a_2<UserSession> sessionProvider, a_2<ResourceStrings> platformProvider) {
    return new MessagingServiceProvider(module, sessionProvider, platformProvider);
  }

  /**
   * The session comes first and the strings second, matching the module method. The result goes
   * through sg.b_2.c.
   */
  public static PiiAnalyticsTracker provideMessagingService(ServiceModule3 module,
      UserSession session, ResourceStrings platform) {
    return sg.b_2.c(module.provideMessagingHelper(session, platform));
  }
}
