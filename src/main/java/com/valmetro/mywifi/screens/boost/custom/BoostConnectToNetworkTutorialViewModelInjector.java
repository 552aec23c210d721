package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostConnectToNetworkTutorialViewModel}.
 *
 */
public final class BoostConnectToNetworkTutorialViewModelInjector {
  /**
   * Injected field for {@link NetworkConnectivityService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNetworkConnectivityService(BoostConnectToNetworkTutorialViewModel target,
      NetworkConnectivityService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.networkConnectivityService = value;
  }

  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostConnectToNetworkTutorialViewModel target,
      BoostStatusService value) {
    target.boostStatusService = value;
  }
}
