/*
 * Builds a WifiService from an Android WifiManager via ServiceModule2.provideWifiService. get()
 * resolves the WifiManager and hands it to the static provideWifiService, which rejects a null
 * result.
 */
package app.di2;

import android.net.wifi.WifiManager;

import com.valmetro.mywifi.service.platform.WifiService;

import javax.inject.Provider;

public final class WifiServiceProvider implements Provider<WifiService> {
  private final ServiceModule2 module;

  /**
   * Queried on every get(); its WifiManager goes straight to the module.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  public WifiServiceProvider(ServiceModule2 module, Provider<WifiManager> wifiManagerProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public WifiService get() {
    // Nothing is cached, so each call invokes the module again.
    return provideWifiService(module, wifiManagerProvider.get());
  }

  public static WifiServiceProvider create(ServiceModule2 module,
      Provider<WifiManager> wifiManagerProvider) {
    return new WifiServiceProvider(module, wifiManagerProvider);
  }

  /**
   * Thin static wrapper; the module result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static WifiService provideWifiService(ServiceModule2 module, WifiManager wifiManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWifiService(wifiManager));
  }
}
