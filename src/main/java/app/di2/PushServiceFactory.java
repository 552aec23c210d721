/*
 * Builds a BffPushService from a BffApiProvider resolved in get(). The value goes to
 * ServiceModule3.providesBffPushService through the static providePushService, which throws on
 * null.
 */
package app.di2;

import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import static dagger.internal.Preconditions.checkNotNullFromProvides;
import javax.inject.Provider;

public final class PushServiceFactory implements Provider<BffPushService> {
  private final ServiceModule3 module;
  private final Provider<BffApiProvider> bffApiProvider;

  public PushServiceFactory(ServiceModule3 module, Provider<BffApiProvider> bffApiProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public BffPushService get() {
    return providePushService(module, bffApiProvider.get());
  }

  public static BffPushService providePushService(ServiceModule3 instance, BffApiProvider bffApiProvider) {
    // The module method is named providesBffPushService, with an s, unlike the other
    // ServiceModule3 methods these factories call; search for that exact name.
    return checkNotNullFromProvides(instance.providesBffPushService(bffApiProvider));
  }

  public static PushServiceFactory create(ServiceModule3 module, Provider<BffApiProvider> bffApiProvider) {
    return new PushServiceFactory(module, bffApiProvider);
  }
}
