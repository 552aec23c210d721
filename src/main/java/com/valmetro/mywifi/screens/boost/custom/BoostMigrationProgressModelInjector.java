package com.valmetro.mywifi.screens.boost.custom;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostMigrationProgressModel}.
 *
 */
public final class BoostMigrationProgressModelInjector {
  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BoostMigrationProgressModel target,
      BoostConfigurationService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostConfigurationService = value;
  }

  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BoostMigrationProgressModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }

  /**
   * Injected field for {@link WifiTabsService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectWifiTabsService(BoostMigrationProgressModel target, WifiTabsService value) {
    target.wifiTabsService = value;
  }

  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.BffNetworkStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBffNetworkStatusService(BoostMigrationProgressModel target,
      BffNetworkStatusService value) {
    // Plain assignment; calling it again replaces the earlier service.
    target.bffNetworkStatusService = value;
  }
}
