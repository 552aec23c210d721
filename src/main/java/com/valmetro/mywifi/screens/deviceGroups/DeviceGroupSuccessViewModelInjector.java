/*
 * Two static setters write the analytics and navigation services straight into
 * DeviceGroupSuccessViewModel's fields. Each touches only its own field, so a field whose setter
 * is skipped stays unset.
 */
package com.valmetro.mywifi.screens.deviceGroups;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

/**
 * Static setters for DeviceGroupSuccessViewModel's injected fields.
 */
public final class DeviceGroupSuccessViewModelInjector {
  public static void setAnalyticsService(DeviceGroupSuccessViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  public static void setNavigationService(DeviceGroupSuccessViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
