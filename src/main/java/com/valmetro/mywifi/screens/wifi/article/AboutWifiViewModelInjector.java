/*
 * Static setters that assign analytics, link, navigation, connectivity and vault instances into
 * the same-named fields of an AboutWifiViewModel. Each method only stores its argument, so null is
 * accepted as is and the call order does not matter.
 */
package com.valmetro.mywifi.screens.wifi.article;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class AboutWifiViewModelInjector {
  public static void injectAnalyticsService(AboutWifiViewModel target, AnalyticsService instance) {
    target.analyticsService = instance;
  }

  public static void injectLinkProviderService(AboutWifiViewModel target,
      LinkProviderService instance) {
    target.linkProviderService = instance;
  }

  public static void injectNavigationService(AboutWifiViewModel target,
      NavigationService instance) {
    target.navigationService = instance;
  }

  /**
   * The connectivity service is kept in networkConnectivityService, the field the view model reads
   * for connection state.
   */
  public static void injectNetworkConnectivityService(AboutWifiViewModel target,
      NetworkConnectivityService instance) {
    target.networkConnectivityService = instance;
  }

  public static void injectVaultService(AboutWifiViewModel target, VaultService instance) {
    target.vaultService = instance;
  }
}
