package com.valmetro.mywifi.screens.boost.custom;

import app.boost.BoostPreferences;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostMigrationDoneViewModel}.
 *
 */
public final class BoostMigrationDoneViewModelInjector {
  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BoostMigrationDoneViewModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }
}
