package com.valmetro.mywifi.screens.wifi.home;

import com.valmetro.mywifi.screens.wifi.pager.WifiTab;

/**
 * Provides a [WifiTab].
 **/
public interface WifiTabProvider {
  /**
   * Returns the WifiTab this provider supplies.
   **/
  WifiTab getWifiTab();
}
