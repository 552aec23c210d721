/*
 * Produces a NavigationService from ServiceModule3.provideNavigationService. get() pulls one value
 * from each of six held providers, in declaration order, and hands them to the static
 * provideNavigationService. That method calls the module and throws NullPointerException if it
 * returns null. No instance is kept, so every get() reaches the module again.
 */
package app.di2;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.platform.ShareService;

import app.boost.AppPreferences;
import app.boost.UserSession;

import javax.inject.Provider;

public final class NavigationServiceProvider implements Provider<NavigationService> {
  private final ServiceModule3 module;

  private final Provider<UserSession> sessionProvider;

  /**
   * Yields an AppPreferences that travels as the second argument, named credentials.
   */
  private final Provider<AppPreferences> credentialsProvider;

  private final Provider<ShareService> platformProvider;

  /**
   * Yields the ModemStatusService passed as networkSummary.
   */
  private final Provider<ModemStatusService> networkSummaryProvider;

  /**
   * Source of the BffApiProvider, the fifth argument to the module.
   */
  private final Provider<BffApiProvider> bffApiProvider;

  private final Provider<NotificationService> notificationProvider;

  public NavigationServiceProvider(ServiceModule3 module, Provider<UserSession> sessionProvider,
      Provider<AppPreferences> credentialsProvider, Provider<ShareService> platformProvider,
      Provider<ModemStatusService> networkSummaryProvider,
      Provider<BffApiProvider> bffApiProvider,
      Provider<NotificationService> notificationProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.credentialsProvider = credentialsProvider;
    this.platformProvider = platformProvider;
    this.networkSummaryProvider = networkSummaryProvider;
    this.bffApiProvider = bffApiProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public NavigationService get() {
    // Arguments are evaluated left to right, so the session provider is queried first and the
    // notification provider last. A provider that throws stops the later ones from running, and
    // the module is never called.
    return provideNavigationService(module, sessionProvider.get(), credentialsProvider.get(), platformProvider.get(), networkSummaryProvider.get(), bffApiProvider.get(), notificationProvider.get());
  }

  public static NavigationServiceProvider create(ServiceModule3 module,
      Provider<UserSession> sessionProvider, Provider<AppPreferences> credentialsProvider,
      Provider<ShareService> platformProvider,
      Provider<ModemStatusService> networkSummaryProvider,
      Provider<BffApiProvider> bffApiProvider,
      Provider<NotificationService> notificationProvider) {
    // Stores the providers without calling them; resolution waits until get().
    return new NavigationServiceProvider(module, sessionProvider, credentialsProvider, platformProvider, networkSummaryProvider, bffApiProvider, notificationProvider);
  }

  /**
   * Static form used with already resolved dependencies. The module's return value goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static NavigationService provideNavigationService(ServiceModule3 module,
      UserSession session, AppPreferences credentials, ShareService platform,
      ModemStatusService networkSummary, BffApiProvider bffApi, NotificationService notification) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNavigationService(session, credentials, platform, networkSummary, bffApi, notification));
  }
}
