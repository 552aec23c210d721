package com.valmetro.mywifi.screens.boost.custom;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostMigrationViewModel}.
 *
 */
public final class BoostMigrationViewModelInjector {
  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BoostMigrationViewModel target,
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
  public static void injectHelperService(BoostMigrationViewModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }

  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostMigrationViewModel target, BoostStatusService value) {
    target.boostStatusService = value;
  }
}
