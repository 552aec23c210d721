/*
 * Supplies a NotificationManagerCompat by calling ServiceModule2.provideNotificationManager on
 * each get(). MessagingServiceFactory takes a provider of this same type to build its
 * NotificationHelper.
 */
package app.di2;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the NotificationManagerCompat supplied by ServiceModule2.
 */
public final class MessagingClientFactory implements Provider<NotificationManagerCompat> {
  private final ServiceModule2 module;

  public MessagingClientFactory(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideMessagingClient(module);
  }

  public static MessagingClientFactory create(ServiceModule2 module) {
    return new MessagingClientFactory(module);
  }

  public static NotificationManagerCompat provideMessagingClient(ServiceModule2 module) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideNotificationManager());
  }
}
