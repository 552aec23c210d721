package app.di2;

import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

import ti.a_2;

/**
 * Builds a NetworkRebootService from a BffApiProvider and a LinkProviderService. A new module call
 * is made on every get().
 */
public final class NetworkRebootProvider implements a_2<NetworkRebootService> {
  private final ServiceModule module;

  private final a_2<BffApiProvider> bffApiProvider;

  private final a_2<LinkProviderService> platformProvider;

  public NetworkRebootProvider(ServiceModule module, a_2<BffApiProvider> bffApiProvider,
      a_2<LinkProviderService> platformProvider) {
    this.module = module;
    this.bffApiProvider = bffApiProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public NetworkRebootService get() {
    return provideNetworkReboot(module, bffApiProvider.get(), platformProvider.get());
  }

  public static NetworkRebootProvider create(ServiceModule module,
      a_2<BffApiProvider> bffApiProvider,
      a_2<LinkProviderService> platformProvider) {
    return new NetworkRebootProvider(module, bffApiProvider, platformProvider);
  }

  /**
   * Delegates to the module's createNetworkRebootService and passes the result through sg.b_2.c
   * before returning it.
   */
  public static NetworkRebootService provideNetworkReboot(ServiceModule module,
      BffApiProvider bffApi, LinkProviderService platform) {
    return sg.b_2.c(module.createNetworkRebootService(bffApi, platform));
  }
}
