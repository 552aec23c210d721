/*
 * Supplies a BoostNetworkConnectionService from ServiceModule3 by resolving a BoostPreferences, a
 * BoostDiscoveryService and a WifiService and passing them, in that order, to the module's
 * provideBoostNetworkConnectionService. get() resolves all three again on each call and does no
 * caching, and the static provide method rejects a null result with NullPointerException.
 */
package app.di2;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.platform.WifiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostNetworkConnectionServiceProvider
    implements Provider<BoostNetworkConnectionService> {
  private final ServiceModule3 module;

  /**
   * Named for a customer session, but it yields BoostPreferences.
   */
  private final Provider<BoostPreferences> customerSessionProvider;

  private final Provider<BoostDiscoveryService> discoveryProvider;

  private final Provider<WifiService> wifiProvider;

  public BoostNetworkConnectionServiceProvider(ServiceModule3 module,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BoostDiscoveryService> discoveryProvider,
      Provider<WifiService> wifiProvider) {
    this.module = module;
    this.customerSessionProvider = customerSessionProvider;
    this.discoveryProvider = discoveryProvider;
    this.wifiProvider = wifiProvider;
  }

  @Override
  public BoostNetworkConnectionService get() {
    // The arguments are evaluated left to right, so a failure in customerSessionProvider stops
    // discovery and wifi from being resolved.
    return provideBoostNetworkConnectionService(
        module,
        customerSessionProvider.get(),
        discoveryProvider.get(),
        wifiProvider.get());
  }

  public static BoostNetworkConnectionServiceProvider create(
      ServiceModule3 module,
      Provider<BoostPreferences> customerSessionProvider,
      Provider<BoostDiscoveryService> discoveryProvider,
      Provider<WifiService> wifiProvider) {
    return new BoostNetworkConnectionServiceProvider(
        module, customerSessionProvider, discoveryProvider, wifiProvider);
  }

  /**
   * Can be called directly with ready instances; the module receives them in the same order as
   * these parameters.
   */
  public static BoostNetworkConnectionService provideBoostNetworkConnectionService(
      ServiceModule3 instance,
      BoostPreferences customerSession,
      BoostDiscoveryService discovery,
      WifiService wifi) {
    return Preconditions.checkNotNull(instance.provideBoostNetworkConnectionService(
        customerSession, discovery, wifi));
  }
}
