package com.valmetro.mywifi.screens.boost.custom;

import android.net.wifi.WifiManager;

import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostConnectManuallyViewModel}.
 *
 */
public final class BoostConnectManuallyViewModelInjector {
  /**
   * Injected field for {@link android.net.wifi.WifiManager}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectWifiManager(BoostConnectManuallyViewModel target, WifiManager value) {
    // The platform WifiManager is stored directly in the view model.
    target.wifiManager = value;
  }

  /**
   * Injected field for {@link NetworkConnectivityService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNetworkConnectivityService(BoostConnectManuallyViewModel target,
      NetworkConnectivityService value) {
    // Plain assignment with no null check.
    target.networkConnectivityService = value;
  }
}
