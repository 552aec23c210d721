/*
 * Builds a PiiAnalyticsTracker through ServiceModule3.provideMessagingHelper. get() resolves a
 * UserSession and a ResourceStrings from the two held providers, then hands them to the static
 * provideMessagingService, which calls the module and rejects a null result.
 */
package app.di2;

import com.valmetro.mywifi.service.messaging.PiiAnalyticsTracker;
import com.valmetro.mywifi.service.platform.ResourceStrings;

import app.boost.UserSession;

import javax.inject.Provider;

public final class MessagingServiceProvider implements Provider<PiiAnalyticsTracker> {
  private final ServiceModule3 module;

  /**
   * Queried on every get(); this class keeps no resolved session between calls.
   */
  private final Provider<UserSession> sessionProvider;

  private final Provider<ResourceStrings> platformProvider;

  public MessagingServiceProvider(ServiceModule3 module, Provider<UserSession> sessionProvider,
      Provider<ResourceStrings> platformProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public PiiAnalyticsTracker get() {
    // Java evaluates arguments left to right, so the session provider always runs before the
    // strings provider.
    return provideMessagingService(module, sessionProvider.get(), platformProvider.get());
  }

  public static MessagingServiceProvider create(ServiceModule3 module,
      Provider<UserSession> sessionProvider, Provider<ResourceStrings> platformProvider) {
    return new MessagingServiceProvider(module, sessionProvider, platformProvider);
  }

  /**
   * The session comes first and the strings second, matching the module method. The result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static PiiAnalyticsTracker provideMessagingService(ServiceModule3 module,
      UserSession session, ResourceStrings platform) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMessagingHelper(session, platform));
  }
}
