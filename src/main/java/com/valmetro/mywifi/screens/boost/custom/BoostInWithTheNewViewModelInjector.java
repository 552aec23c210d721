package com.valmetro.mywifi.screens.boost.custom;

import app.boost.BoostPreferences;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostInWithTheNewViewModel}.
 *
 */
public final class BoostInWithTheNewViewModelInjector {
  /**
   * Injected field for {@link BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BoostInWithTheNewViewModel target,
      BoostPreferences value) {
    // Unlike its sibling view models, this target names the field boostPreferences, not
    // boostPreferencesService.
    target.boostPreferencesService = value;
  }
}
