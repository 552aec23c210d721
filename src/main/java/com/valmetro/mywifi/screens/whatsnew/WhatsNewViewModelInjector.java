/*
 * Static setters that store status, analytics, language, navigation, preference and vault
 * instances into fields of a WhatsNewViewModel. Each method performs a single reference assignment
 * with no validation. The methods are independent of one another, and a later call for the same
 * field overwrites the earlier value.
 */
package com.valmetro.mywifi.screens.whatsnew;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.vault.VaultService;
import app.boost.AppPreferences;

public final class WhatsNewViewModelInjector {
  public static void injectAnalyticsService(WhatsNewViewModel target, AnalyticsService instance) {
    target.analyticsService = instance;
  }

  /**
   * Despite the shorter method name, the argument is a BffDeviceStatusService, and it lands in
   * bffDeviceStatusService.
   */
  public static void injectDeviceStatusService(WhatsNewViewModel target,
      BffDeviceStatusService instance) {
    target.bffDeviceStatusService = instance;
  }

  /**
   * The argument is a BffNetworkStatusService, and it is written to bffNetworkStatusService.
   */
  public static void injectNetworkStatusService(WhatsNewViewModel target,
      BffNetworkStatusService instance) {
    target.bffNetworkStatusService = instance;
  }

  public static void injectLanguageChangeService(WhatsNewViewModel target,
      LanguageChangeService instance) {
    target.languageChangeService = instance;
  }

  public static void injectModemStatusService(WhatsNewViewModel target, ModemStatusService instance) {
    target.modemStatusService = instance;
  }

  public static void injectNavigationService(WhatsNewViewModel target, NavigationService instance) {
    target.navigationService = instance;
  }

  /**
   * AppPreferences is stored under the field name userPreferencesService.
   */
  public static void injectAppPreferences(WhatsNewViewModel target, AppPreferences instance) {
    target.userPreferencesService = instance;
  }

  public static void injectVaultService(WhatsNewViewModel target, VaultService instance) {
    target.vaultService = instance;
  }
}
