/*
 * Supplies a WifiNetworkStore by calling ServiceModule3's provideWifiHelper, which takes no
 * arguments.
 */
package app.di2;

import com.valmetro.mywifi.service.wifi.WifiNetworkStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WifiServiceProvider2 implements Provider<WifiNetworkStore> {
  private final ServiceModule3 module;

  public WifiServiceProvider2(ServiceModule3 module) {
    this.module = module;
  }

  @Override
  public WifiNetworkStore get() {
    // No caching: every call goes back to the module.
    return provideWifiService(module);
  }

  public static WifiServiceProvider2 create(ServiceModule3 module) {
    return new WifiServiceProvider2(module);
  }

  public static WifiNetworkStore provideWifiService(ServiceModule3 instance) {
    // The module method is named for a helper, but its result is returned as a WifiNetworkStore; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideWifiHelper());
  }
}
