package app.di2;

import com.valmetro.mywifi.service.messaging.NotificationHelper;

import messaging.MessagingClient;
import checks.NullChecks;
import inject.Provider;

/**
 * Provider of the NotificationHelper, built by ServiceModule2 from a MessagingClient.
 */
public final class MessagingServiceFactory implements Provider<NotificationHelper> {
  private final ServiceModule2 module;

  private final Provider<MessagingClient> messagingClientProvider;

  public MessagingServiceFactory(ServiceModule2 module,
      Provider<MessagingClient> messagingClientProvider) {
    this.module = module;
    this.messagingClientProvider = messagingClientProvider;
  }

  @Override
  public NotificationHelper get() {
    // The messaging client provider is queried on every call.
    return provideMessagingService(module, messagingClientProvider.get());
  }

  public static MessagingServiceFactory create(ServiceModule2 module,
      Provider<MessagingClient> messagingClientProvider) {
    return new MessagingServiceFactory(module, messagingClientProvider);
  }

  public static NotificationHelper provideMessagingService(ServiceModule2 module,
      MessagingClient messagingClient) {
    // A null result from the module fails here.
    return NullChecks.checkNotNull(module.provideNotificationService(messagingClient));
  }
}
