/*
 * Builds MessagingService on demand as a javax.inject.Provider from ServiceModule3's
 * providesMessagingService, which takes no dependencies; each get() calls the module again and
 * null-checks the result.
 */
package app.di2;

import com.valmetro.mywifi.service.messaging.MessagingService;
import javax.inject.Provider;

public final class MessagingServiceFactory2 implements Provider<MessagingService> {
  /**
   * Same ServiceModule3 class that LogoutServiceFactory and PreferenceHelperFactory hold.
   */
  private final ServiceModule3 module;

  public MessagingServiceFactory2(ServiceModule3 module) {
    this.module = module;
  }

  @Override
  public MessagingService get() {
    return provideMessagingService(module);
  }

  public static MessagingServiceFactory2 create(ServiceModule3 module) {
    return new MessagingServiceFactory2(module);
  }

  /**
   * The module supplies the instance; this method only passes it through Preconditions.checkNotNullFromProvides.
   */
  public static MessagingService provideMessagingService(ServiceModule3 instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesMessagingService());
  }
}
