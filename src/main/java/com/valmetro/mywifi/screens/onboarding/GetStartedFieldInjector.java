/*
 * Stores the given AnalyticsService in the single analyticsService field of a GetStartedViewModel,
 * without a null check.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class GetStartedFieldInjector {
  public static void injectAnalyticsService(GetStartedViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
