package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostStartingViewModel}.
 *
 */
public final class BoostStartingViewModelInjector {
  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostStartingViewModel target, BoostStatusService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostStatusService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.AnalyticsService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectAnalyticsService(BoostStartingViewModel target, AnalyticsService value) {
    target.analyticsService = value;
  }
}
