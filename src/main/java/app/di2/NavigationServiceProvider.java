package app.di2;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.platform.ShareService;

import app.boost.AppPreferences;
import app.boost.UserSession;

import ti.a_2;

/**
 * Builds a NavigationService from six dependencies, including a ModemStatusService and a
 * NotificationService. Each of those dependencies is built through its own provider.
 */
public final class NavigationServiceProvider implements a_2<NavigationService> {
  private final ServiceModule3 module;

  private final a_2<UserSession> sessionProvider;

  private final a_2<AppPreferences> credentialsProvider;

  private final a_2<ShareService> platformProvider;

  private final a_2<ModemStatusService> networkSummaryProvider;

  private final a_2<BffApiProvider> bffApiProvider;

  private final a_2<NotificationService> notificationProvider;

  public NavigationServiceProvider(ServiceModule3 module, a_2<UserSession> sessionProvider,
      a_2<AppPreferences> credentialsProvider, a_2<ShareService> platformProvider,
      a_2<ModemStatusService> networkSummaryProvider,
      a_2<BffApiProvider> bffApiProvider,
      a_2<NotificationService> notificationProvider) {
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
    // The providers are resolved in constructor order, which matches the module method's
    // parameters: session, credentials, share, modem status, BFF API, notification.
    return provideNavigationService(module, sessionProvider.get(), credentialsProvider.get(), platformProvider.get(), networkSummaryProvider.get(), bffApiProvider.get(), notificationProvider.get());
  }

  public static NavigationServiceProvider create(ServiceModule3 module,
      a_2<UserSession> sessionProvider, a_2<AppPreferences> credentialsProvider,
      a_2<ShareService> platformProvider,
      a_2<ModemStatusService> networkSummaryProvider,
      a_2<BffApiProvider> bffApiProvider,
      a_2<NotificationService> notificationProvider) {
    return new NavigationServiceProvider(module, sessionProvider, credentialsProvider, platformProvider, networkSummaryProvider, bffApiProvider, notificationProvider);
  }

  /**
   * Static form used with already resolved dependencies. The module's return value goes through
   * sg.b_2.c.
   */
  public static NavigationService provideNavigationService(ServiceModule3 module,
      UserSession session, AppPreferences credentials, ShareService platform,
      ModemStatusService networkSummary, BffApiProvider bffApi, NotificationService notification) {
    return sg.b_2.c(module.provideNavigationService(session, credentials, platform, networkSummary, bffApi, notification));
  }
}
