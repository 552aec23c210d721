package app.di2;

import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import app.boost.AppPreferences;
import app.boost.UserSession;

import ti.a_2;

/**
 * Builds a NotificationService from seven dependencies. The field names differ from their types:
 * connectionProvider holds a DateTimeFormatHelper, deviceProvider holds a PerformanceTracer, and
 * dataProvider holds ResourceStrings.
 */
public final class NotificationServiceProvider implements a_2<NotificationService> {
  private final ServiceModule module;

  private final a_2<BffApiProvider> bffApiProvider;

  private final a_2<DateTimeFormatHelper> connectionProvider;

  private final a_2<LinkProviderService> platformProvider;

  private final a_2<UserSession> sessionProvider;

  private final a_2<PerformanceTracer> deviceProvider;

  private final a_2<AppPreferences> credentialsProvider;

  private final a_2<ResourceStrings> dataProvider;

  public NotificationServiceProvider(ServiceModule module,
      a_2<BffApiProvider> bffApiProvider,
      a_2<DateTimeFormatHelper> connectionProvider,
      a_2<LinkProviderService> platformProvider,
      a_2<UserSession> sessionProvider, a_2<PerformanceTracer> deviceProvider,
      a_2<AppPreferences> credentialsProvider, a_2<ResourceStrings> dataProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.connectionProvider = connectionProvider;
    this.platformProvider = platformProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
    this.credentialsProvider = credentialsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NotificationService get() {
    // The providers are resolved in constructor order, which matches createNotificationService's
    // parameters. Swapping two of them with compatible types would still compile, so keep the
    // order in step.
    return provideNotificationService(module, bffApiProvider.get(), connectionProvider.get(), platformProvider.get(), sessionProvider.get(), deviceProvider.get(), credentialsProvider.get(), dataProvider.get());
  }

  public static NotificationServiceProvider create(ServiceModule module,
      a_2<BffApiProvider> bffApiProvider,
      a_2<DateTimeFormatHelper> connectionProvider,
      a_2<LinkProviderService> platformProvider,
      a_2<UserSession> sessionProvider, a_2<PerformanceTracer> deviceProvider,
      a_2<AppPreferences> credentialsProvider, a_2<ResourceStrings> dataProvider) {
    return new NotificationServiceProvider(module, bffApiProvider, connectionProvider, platformProvider, sessionProvider, deviceProvider, credentialsProvider, dataProvider);
  }

  /**
   * Static form; the parameter names here reflect the real types. The module result goes through
   * sg.b_2.c.
   */
  public static NotificationService provideNotificationService(ServiceModule module,
      BffApiProvider bffApi, DateTimeFormatHelper dateTimeFormatHelper,
      LinkProviderService linkProvider, UserSession session, PerformanceTracer tracer,
      AppPreferences credentials, ResourceStrings resources) {
    return sg.b_2.c(module.createNotificationService(bffApi, dateTimeFormatHelper, linkProvider, session, tracer, credentials, resources));
  }
}
