package com.valmetro.mywifi.screens.boost.custom;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.platform.LinkProviderService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostNewWifiViewModel}.
 *
 */
public final class BoostNewWifiViewModelInjector {
  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BoostNewWifiViewModel target,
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
  public static void injectBoostFlowService(BoostNewWifiViewModel target, BoostFlowService value) {
    target.boostFlowService = value;
  }

  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostFlowServiceQC}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowServiceQC(BoostNewWifiViewModel target, BoostFlowServiceQC value) {
    // The target field here is spelled boostFlowServiceQc, unlike the QC spelling in the other
    // view models.
    target.boostFlowServiceQC = value;
  }

  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BoostNewWifiViewModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }

  /**
   * Injected field for {@link LinkProviderService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectPlatformService(BoostNewWifiViewModel target, LinkProviderService value) {
    // The method name says platform service but the field set is the link provider service.
    target.linkProviderService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNavigationService(BoostNewWifiViewModel target, NavigationService value) {
    target.navigationService = value;
  }
}
