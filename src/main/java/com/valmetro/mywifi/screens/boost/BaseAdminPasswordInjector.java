package com.valmetro.mywifi.screens.boost;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BaseAdminPasswordViewModel}.
 *
 */
public final class BaseAdminPasswordInjector {
  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BaseAdminPasswordViewModel target,
      BoostConfigurationService value) {
    // Plain assignment; calling it again replaces the earlier service.
    target.boostConfigurationService = value;
  }

  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BaseAdminPasswordViewModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }
}
