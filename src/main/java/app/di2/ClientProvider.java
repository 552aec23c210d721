/*
 * Exposes ServiceModule2.provideAppLifecycleService as a javax.inject.Provider of BoostLocations.
 * get() forwards to the static provideClient, which calls the module and rejects a null result.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.BoostLocations;

import javax.inject.Provider;

public final class ClientProvider implements Provider<BoostLocations> {
  private final ServiceModule2 module;

  public ClientProvider(ServiceModule2 module) {
    this.module = module;
  }

  @Override
  public BoostLocations get() {
    return provideClient(module);
  }

  public static ClientProvider create(ServiceModule2 module) {
    return new ClientProvider(module);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BoostLocations provideClient(ServiceModule2 module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppLifecycleService());
  }
}
