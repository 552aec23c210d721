package com.valmetro.mywifi.screens.deviceGroups;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

/**
 * Despite the class name, these setters target DeviceGroupSuccessViewModel.
 */
public final class NewDeviceGroupNameInjector {
  public static void setAnalyticsService(DeviceGroupSuccessViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  public static void setNavigationService(DeviceGroupSuccessViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
