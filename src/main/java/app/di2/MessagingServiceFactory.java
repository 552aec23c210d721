/*
 * get() resolves the NotificationManagerCompat provider, the type MessagingClientFactory supplies,
 * and passes the manager to ServiceModule2.provideNotificationService. The static
 * provideMessagingService does the same for a manager that is already resolved.
 */
package app.di2;

import com.valmetro.mywifi.service.messaging.NotificationHelper;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the NotificationHelper, built by ServiceModule2 from a NotificationManagerCompat.
 */
public final class MessagingServiceFactory implements Provider<NotificationHelper> {
  private final ServiceModule2 module;

  /**
   * Despite its name, yields the NotificationManagerCompat passed to the module.
   */
  private final Provider<NotificationManagerCompat> messagingClientProvider;

  public MessagingServiceFactory(ServiceModule2 module,
      Provider<NotificationManagerCompat> messagingClientProvider) {
    this.module = module;
    this.messagingClientProvider = messagingClientProvider;
  }

  @Override
  public NotificationHelper get() {
    return provideMessagingService(module, messagingClientProvider.get());
  }

  public static MessagingServiceFactory create(ServiceModule2 module,
      Provider<NotificationManagerCompat> messagingClientProvider) {
    return new MessagingServiceFactory(module, messagingClientProvider);
  }

  public static NotificationHelper provideMessagingService(ServiceModule2 module,
      NotificationManagerCompat messagingClient) {
    // A null helper from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(module.provideNotificationService(messagingClient));
  }
}
