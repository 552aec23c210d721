/*
 * A static setter writes an AnalyticsService straight into BoostFloorPlanViewModel's field, so
 * that field has to be reachable from Java.
 */
package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.platform.AnalyticsService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostFloorPlanViewModel}.
 *
 */
public final class BoostFloorPlanViewModelInjector {
  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.AnalyticsService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectAnalyticsService(BoostFloorPlanViewModel target, AnalyticsService value) {
    // This is a plain assignment, and a second call replaces the earlier value.
    target.analyticsService = value;
  }
}
