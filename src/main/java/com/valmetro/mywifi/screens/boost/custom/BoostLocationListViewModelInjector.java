package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.BoostLocations;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostLocationListViewModel}.
 *
 */
public final class BoostLocationListViewModelInjector {
  /**
   * Injected field for {@link BoostLocations}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostLocations(BoostLocationListViewModel target, BoostLocations value) {
    // The locations object is stored in the field named locationListProvider.
    target.locationListProvider = value;
  }

  /**
   * Injected field for {@link
   * com.valmetro.mywifi.service.boost.BoostConfigurationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostConfigurationService(BoostLocationListViewModel target,
      BoostConfigurationService value) {
    target.boostConfigurationService = value;
  }

  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostLocationListViewModel target,
      BoostStatusService value) {
    // Plain assignment; calling it again replaces the earlier service.
    target.boostStatusService = value;
  }
}
