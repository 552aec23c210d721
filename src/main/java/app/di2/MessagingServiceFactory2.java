package app.di2;

import com.valmetro.mywifi.service.messaging.MessagingService;
import ti.a_2;

/**
 * Factory for MessagingService, built from ServiceModule3 with no injected dependencies.
 */
public final class MessagingServiceFactory2 implements a_2<MessagingService> {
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
   * The module supplies the instance; this method only passes it through sg.b_2.c.
   */
  public static MessagingService provideMessagingService(ServiceModule3 instance) {
    return sg.b_2.c(instance.provideMessagingService());
  }
}
