package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostCustomNameViewModel}.
 *
 */
public final class BoostCustomNameViewModelInjector {
  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BoostCustomNameViewModel target,
      BoostConfigurationService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostConfigurationService = value;
  }

  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostCustomNameViewModel target, BoostStatusService value) {
    target.boostStatusService = value;
  }
}
