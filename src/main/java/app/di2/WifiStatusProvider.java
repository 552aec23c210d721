/*
 * Builds a WiFiConnectivityMonitor via ServiceModule2.provideWifiConnectionService. get() resolves
 * a WifiManager, a BoostPreferences and a NetworkConnectivityService from the held providers. It
 * passes them to the static provideWifiStatus, which calls the module and throws
 * NullPointerException if it returns null.
 */
package app.di2;

import android.net.wifi.WifiManager;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;

import javax.inject.Provider;

public final class WifiStatusProvider implements Provider<WiFiConnectivityMonitor> {
  private final ServiceModule2 module;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Yields the BoostPreferences passed as settings.
   */
  private final Provider<BoostPreferences> settingsProvider;

  /**
   * Yields the NetworkConnectivityService passed last, as status.
   */
  private final Provider<NetworkConnectivityService> statusProvider;

  public WifiStatusProvider(ServiceModule2 module, Provider<WifiManager> wifiManagerProvider,
      Provider<BoostPreferences> settingsProvider,
      Provider<NetworkConnectivityService> statusProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public WiFiConnectivityMonitor get() {
    // Providers run left to right, WifiManager first; a throw from one skips the rest and the
    // module. Nothing is cached between calls.
    return provideWifiStatus(module, wifiManagerProvider.get(), settingsProvider.get(), statusProvider.get());
  }

  public static WifiStatusProvider create(ServiceModule2 module,
      Provider<WifiManager> wifiManagerProvider, Provider<BoostPreferences> settingsProvider,
      Provider<NetworkConnectivityService> statusProvider) {
    // Stores the providers without resolving them.
    return new WifiStatusProvider(module, wifiManagerProvider, settingsProvider, statusProvider);
  }

  /**
   * Static entry point so callers holding instances can build the monitor without a provider. The
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WiFiConnectivityMonitor provideWifiStatus(ServiceModule2 module,
      WifiManager wifiManager, BoostPreferences settings, NetworkConnectivityService status) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWifiConnectionService(wifiManager, settings, status));
  }
}
