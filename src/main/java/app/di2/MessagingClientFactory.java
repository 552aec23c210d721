package app.di2;

import messaging.MessagingClient;
import checks.NullChecks;
import inject.Provider;

/**
 * Provider of the MessagingClient supplied by ServiceModule2.
 */
public final class MessagingClientFactory implements Provider<MessagingClient> {
  private final ServiceModule2 module;

  public MessagingClientFactory(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public MessagingClient get() {
    return provideMessagingClient(module);
  }

  public static MessagingClientFactory create(ServiceModule2 module) {
    return new MessagingClientFactory(module);
  }

  public static MessagingClient provideMessagingClient(ServiceModule2 module) {
    // The instance comes from provideNotificationManager, and a null result fails here.
    return NullChecks.checkNotNull(module.provideNotificationManager());
  }
}
