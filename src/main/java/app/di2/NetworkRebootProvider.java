/*
 * Builds a NetworkRebootService through ServiceModule.createNetworkRebootService. Each get()
 * resolves a BffApiProvider and a LinkProviderService, and a null result is rejected.
 */
package app.di2;

import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import javax.inject.Provider;

public final class NetworkRebootProvider implements Provider<NetworkRebootService> {
  private final ServiceModule module;

  private final Provider<BffApiProvider> bffApiProvider;

  /**
   * Yields a LinkProviderService, passed as the second module argument, named platform.
   */
  private final Provider<LinkProviderService> platformProvider;

  public NetworkRebootProvider(ServiceModule module, Provider<BffApiProvider> bffApiProvider,
      Provider<LinkProviderService> platformProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public NetworkRebootService get() {
    // The BffApiProvider is resolved before the LinkProviderService; if either provider throws,
    // the module is never reached.
    return provideNetworkReboot(module, bffApiProvider.get(), platformProvider.get());
  }

  public static NetworkRebootProvider create(ServiceModule module,
      Provider<BffApiProvider> bffApiProvider,
      Provider<LinkProviderService> platformProvider) {
    // Equivalent to the constructor; neither provider is queried here.
    return new NetworkRebootProvider(module, bffApiProvider, platformProvider);
  }

  /**
   * Delegates to the module's createNetworkRebootService and passes the result through Preconditions.checkNotNullFromProvides
   * before returning it.
   */
  public static NetworkRebootService provideNetworkReboot(ServiceModule module,
      BffApiProvider bffApi, LinkProviderService platform) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNetworkRebootService(bffApi, platform));
  }
}
