package app.di2;

import android.net.wifi.WifiManager;

import com.valmetro.mywifi.service.platform.WifiService;

import ti.a_2;

/**
 * Builds a WifiService from the platform WifiManager, resolving the manager on each get().
 */
public final class WifiServiceProvider implements a_2<WifiService> {
  private final ServiceModule2 module;

  private final a_2<WifiManager> wifiManagerProvider;

  public WifiServiceProvider(ServiceModule2 module, a_2<WifiManager> wifiManagerProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public WifiService get() {
    return provideWifiService(module, wifiManagerProvider.get());
  }

  public static WifiServiceProvider create(ServiceModule2 module,
      a_2<WifiManager> wifiManagerProvider) {
    return new WifiServiceProvider(module, wifiManagerProvider);
  }

  /**
   * Thin static wrapper; the module result is passed through sg.b_2.c.
   */
  public static WifiService provideWifiService(ServiceModule2 module, WifiManager wifiManager) {
    return sg.b_2.c(module.provideWifiService(wifiManager));
  }
}
