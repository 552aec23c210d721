/*
 * Builds a NotificationService through ServiceModule.createNotificationService. Each get()
 * resolves seven dependencies from stored providers in declaration order and hands them to the
 * static provideNotificationService. That method calls the module and throws NullPointerException
 * on a null result. Field names and module parameter names differ, and the link between them is by
 * position, as noted on each field.
 */
package app.di2;

import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import app.boost.AppPreferences;
import app.boost.UserSession;

import javax.inject.Provider;

public final class NotificationServiceProvider implements Provider<NotificationService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> bffApiProvider;

  /**
   * Yields the DateTimeFormatHelper that becomes the dateTimeFormatHelper argument.
   */
  private final Provider<DateTimeFormatHelper> connectionProvider;

  /**
   * Yields the LinkProviderService passed as linkProvider.
   */
  private final Provider<LinkProviderService> platformProvider;

  /**
   * Yields the UserSession, the fourth argument.
   */
  private final Provider<UserSession> sessionProvider;

  /**
   * Yields the PerformanceTracer passed as tracer.
   */
  private final Provider<PerformanceTracer> deviceProvider;

  /**
   * Yields the AppPreferences passed as credentials.
   */
  private final Provider<AppPreferences> credentialsProvider;

  /**
   * Yields the ResourceStrings passed last, as resources.
   */
  private final Provider<ResourceStrings> dataProvider;

  public NotificationServiceProvider(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider,
      Provider<DateTimeFormatHelper> connectionProvider,
      Provider<LinkProviderService> platformProvider,
      Provider<UserSession> sessionProvider, Provider<PerformanceTracer> deviceProvider,
      Provider<AppPreferences> credentialsProvider, Provider<ResourceStrings> dataProvider) {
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
    // Arguments are evaluated left to right, so bffApiProvider is queried first and dataProvider
    // last. A throw from any provider skips the remaining ones and the module call.
    return provideNotificationService(module, bffApiProvider.get(), connectionProvider.get(), platformProvider.get(), sessionProvider.get(), deviceProvider.get(), credentialsProvider.get(), dataProvider.get());
  }

  public static NotificationServiceProvider create(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider,
      Provider<DateTimeFormatHelper> connectionProvider,
      Provider<LinkProviderService> platformProvider,
      Provider<UserSession> sessionProvider, Provider<PerformanceTracer> deviceProvider,
      Provider<AppPreferences> credentialsProvider, Provider<ResourceStrings> dataProvider) {
    // Stores the providers without resolving them; the same positional mapping as the constructor
    // applies.
    return new NotificationServiceProvider(module, bffApiProvider, connectionProvider, platformProvider, sessionProvider, deviceProvider, credentialsProvider, dataProvider);
  }

  /**
   * Static form; the parameter names here reflect the real types. The module result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static NotificationService provideNotificationService(ServiceModule module,
      BffApiProvider bffApi, DateTimeFormatHelper dateTimeFormatHelper,
      LinkProviderService linkProvider, UserSession session, PerformanceTracer tracer,
      AppPreferences credentials, ResourceStrings resources) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNotificationService(bffApi, dateTimeFormatHelper, linkProvider, session, tracer, credentials, resources));
  }
}
