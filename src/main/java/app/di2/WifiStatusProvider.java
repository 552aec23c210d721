package app.di2;

import android.net.wifi.WifiManager;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;

import ti.a_2;

/**
 * Factory that builds a WiFiConnectivityMonitor on each get() by resolving its three dependencies
 * and handing them to the module. Nothing is cached here, so any scoping must come from whoever
 * wraps this provider.
 */
public final class WifiStatusProvider implements a_2<WiFiConnectivityMonitor> {
  private final ServiceModule2 module;

  private final a_2<WifiManager> wifiManagerProvider;

  private final a_2<BoostPreferences> settingsProvider;

  private final a_2<NetworkConnectivityService> statusProvider;

  public WifiStatusProvider(ServiceModule2 module, a_2<WifiManager> wifiManagerProvider,
      a_2<BoostPreferences> settingsProvider,
      a_2<NetworkConnectivityService> statusProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public WiFiConnectivityMonitor get() {
    // Each dependency provider is resolved fresh on every call, in argument order, before the
    // module method runs.
    return provideWifiStatus(module, wifiManagerProvider.get(), settingsProvider.get(), statusProvider.get());
  }

  public static WifiStatusProvider create(ServiceModule2 module,
      a_2<WifiManager> wifiManagerProvider, a_2<BoostPreferences> settingsProvider,
      a_2<NetworkConnectivityService> statusProvider) {
    return new WifiStatusProvider(module, wifiManagerProvider, settingsProvider, statusProvider);
  }

  /**
   * Static entry point so callers holding instances can build the monitor without a provider. The
   * module's result passes through sg.b_2.c before it is returned.
   */
  public static WiFiConnectivityMonitor provideWifiStatus(ServiceModule2 module,
      WifiManager wifiManager, BoostPreferences settings, NetworkConnectivityService status) {
    return sg.b_2.c(module.provideWifiConnectionService(wifiManager, settings, status));
  }
}
