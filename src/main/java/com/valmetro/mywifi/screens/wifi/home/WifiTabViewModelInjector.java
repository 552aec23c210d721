/*
 * Static setters that fill the dependency fields of a WifiTabViewModel, one assignment per method.
 * These include network status, boost status and both boost preference stores, device status,
 * language, links, modem status, navigation, sharing, preferences, vault and tabs. There are no
 * checks or ordering rules, and a later call for the same field replaces the earlier value. Many
 * field names do not match the injected type, so the notes below map each one.
 */
package com.valmetro.mywifi.screens.wifi.home;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;
import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;

public final class WifiTabViewModelInjector {
  public static void injectAnalyticsService(WifiTabViewModel target, AnalyticsService instance) {
    target.analyticsService = instance;
  }

  /**
   * The BffNetworkStatusService is stored in bffNetworkStatusService.
   */
  public static void injectNetworkStatusService(WifiTabViewModel target,
      BffNetworkStatusService instance) {
    target.bffNetworkStatusService = instance;
  }

  /**
   * BoostPreferences is stored in boostPreferencesService.
   */
  public static void injectBoostPreferences(WifiTabViewModel target, BoostPreferences instance) {
    target.boostPreferencesService = instance;
  }

  public static void injectBoostStatusService(WifiTabViewModel target,
      BoostStatusService instance) {
    target.boostStatusService = instance;
  }

  /**
   * GroupingPreferences is stored in boostV2PreferencesService, so this and the previous setter
   * fill two distinct preference fields.
   */
  public static void injectGroupingPreferences(WifiTabViewModel target, GroupingPreferences instance) {
    target.boostV2PreferencesService = instance;
  }

  /**
   * The device status service is held in ccEnabledDevicesStatusService.
   */
  public static void injectCCEnabledDevicesStatusService(WifiTabViewModel target,
      CCEnabledDevicesStatusService instance) {
    target.ccEnabledDevicesStatusService = instance;
  }

  public static void injectLanguageChangeService(WifiTabViewModel target,
      LanguageChangeService instance) {
    target.languageChangeService = instance;
  }

  public static void injectLinkProviderService(WifiTabViewModel target,
      LinkProviderService instance) {
    target.linkProviderService = instance;
  }

  /**
   * ModemStatusService lands in the field modemService.
   */
  public static void injectModemStatusService(WifiTabViewModel target, ModemStatusService instance) {
    target.modemService = instance;
  }

  public static void injectNavigationService(WifiTabViewModel target,
      NavigationService instance) {
    target.navigationService = instance;
  }

  /**
   * The ShareService instance is stored in the field named platformService rather than
   * shareService.
   */
  public static void injectShareService(WifiTabViewModel target, ShareService instance) {
    target.platformService = instance;
  }

  /**
   * AppPreferences is stored under userPreferencesService.
   */
  public static void injectAppPreferences(WifiTabViewModel target, AppPreferences instance) {
    target.userPreferencesService = instance;
  }

  public static void injectVaultService(WifiTabViewModel target, VaultService instance) {
    target.vaultService = instance;
  }

  /**
   * The tabs service goes into wifiTabsService.
   */
  public static void injectWifiTabsService(WifiTabViewModel target, WifiTabsService instance) {
    target.wifiTabsService = instance;
  }
}
