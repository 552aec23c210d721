package com.valmetro.mywifi.screens.boost.custom;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.platform.LinkProviderService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostMigrationNewWifiViewModel}.
 *
 */
public final class BoostMigrationNewWifiViewModelInjector {
  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BoostMigrationNewWifiViewModel target,
      BoostConfigurationService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostConfigurationService = value;
  }

  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostFlowService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowService(BoostMigrationNewWifiViewModel target,
      BoostFlowService value) {
    target.boostFlowService = value;
  }

  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostFlowServiceQC}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowServiceQC(BoostMigrationNewWifiViewModel target,
                                     BoostFlowServiceQC value) {
    target.boostFlowServiceQC = value;
  }

  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BoostMigrationNewWifiViewModel target,
      BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }

  /**
   * Injected field for {@link LinkProviderService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectPlatformService(BoostMigrationNewWifiViewModel target,
      LinkProviderService value) {
    // The method name says platform service but the field set is the link provider service.
    target.linkProviderService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNavigationService(BoostMigrationNewWifiViewModel target,
      NavigationService value) {
    target.navigationService = value;
  }
}
