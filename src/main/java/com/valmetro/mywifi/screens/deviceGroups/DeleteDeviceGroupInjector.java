/*
 * Assigns analytics, device groups and navigation services into a DeleteDeviceGroupViewModel's
 * fields. The three setters are independent one-line writes, so their order is free and repeating
 * one simply replaces the stored value.
 */
package com.valmetro.mywifi.screens.deviceGroups;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class DeleteDeviceGroupInjector {
  public static void setAnalyticsService(DeleteDeviceGroupViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  public static void setDeviceGroupsService(DeleteDeviceGroupViewModel object,
      DeviceGroupsService deviceGroupsService) {
    object.deviceGroupsService = deviceGroupsService;
  }

  public static void setNavigationService(DeleteDeviceGroupViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
