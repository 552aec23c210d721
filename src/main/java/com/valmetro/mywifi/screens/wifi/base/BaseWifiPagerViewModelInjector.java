/*
 * Static setters that fill the many dependency fields of a BaseWifiPagerViewModel. These cover
 * analytics, session, boost status, device information, language, links, location, modem status,
 * navigation, connectivity, permissions, sharing, strings, preferences, vault, Wi-Fi monitoring,
 * the network store and tabs. Each method only assigns its argument to one field, so there is no
 * shared state between the methods and no required order. Several field names differ from the
 * injected type, which matters when tracing where a dependency is read.
 */
package com.valmetro.mywifi.screens.wifi.base;

import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import app.boost.AppPreferences;
import app.boost.UserSession;

public final class BaseWifiPagerViewModelInjector {
  public static void injectAnalyticsService(BaseWifiPagerViewModel target,
      AnalyticsService instance) {
    target.analyticsService = instance;
  }

  /**
   * UserSession is stored under authPreferencesService.
   */
  public static void injectUserSession(BaseWifiPagerViewModel target, UserSession instance) {
    target.authPreferencesService = instance;
  }

  /**
   * The boost status instance goes into boostStatusService.
   */
  public static void injectBoostStatusService(BaseWifiPagerViewModel target,
      BoostStatusService instance) {
    target.boostStatusService = instance;
  }

  public static void injectDeviceInformationService(BaseWifiPagerViewModel target,
      DeviceInformationService instance) {
    target.deviceInformationService = instance;
  }

  public static void injectLanguageChangeService(BaseWifiPagerViewModel target,
      LanguageChangeService instance) {
    target.languageChangeService = instance;
  }

  public static void injectLinkProviderService(BaseWifiPagerViewModel target,
      LinkProviderService instance) {
    target.linkProviderService = instance;
  }

  /**
   * The location instance is stored in locationService.
   */
  public static void injectLocationService(BaseWifiPagerViewModel target,
      LocationService instance) {
    target.locationService = instance;
  }

  /**
   * ModemStatusService is stored in the field named settingsService, not modemService as in the
   * other view models.
   */
  public static void injectModemStatusService(BaseWifiPagerViewModel target,
      ModemStatusService instance) {
    target.settingsService = instance;
  }

  public static void injectNavigationService(BaseWifiPagerViewModel target,
      NavigationService instance) {
    target.navigationService = instance;
  }

  public static void injectNetworkConnectivityService(BaseWifiPagerViewModel target,
      NetworkConnectivityService instance) {
    target.networkConnectivityService = instance;
  }

  /**
   * The permission instance is held in permissionService.
   */
  public static void injectPermissionService(BaseWifiPagerViewModel target,
      PermissionService instance) {
    target.permissionService = instance;
  }

  public static void injectShareService(BaseWifiPagerViewModel target,
      ShareService instance) {
    target.shareService = instance;
  }

  /**
   * ResourceStrings lands in stringService.
   */
  public static void injectResourceStrings(BaseWifiPagerViewModel target,
      ResourceStrings instance) {
    target.stringService = instance;
  }

  /**
   * AppPreferences lands in userPreferencesService.
   */
  public static void injectAppPreferences(BaseWifiPagerViewModel target, AppPreferences instance) {
    target.userPreferencesService = instance;
  }

  public static void injectVaultService(BaseWifiPagerViewModel target, VaultService instance) {
    target.vaultService = instance;
  }

  /**
   * The WiFiConnectivityMonitor instance is written to wifiConnectivityService.
   */
  public static void injectWiFiConnectivityMonitor(BaseWifiPagerViewModel target,
      WiFiConnectivityMonitor instance) {
    target.wifiConnectivityService = instance;
  }

  /**
   * The WifiNetworkStore instance is written to wifiStateService.
   */
  public static void injectWifiNetworkStore(BaseWifiPagerViewModel target, WifiNetworkStore instance) {
    target.wifiStateService = instance;
  }

  /**
   * The tabs service is held in wifiTabsService, the same field name that the tab view model uses.
   */
  public static void injectWifiTabsService(BaseWifiPagerViewModel target,
      WifiTabsService instance) {
    target.wifiTabsService = instance;
  }
}
