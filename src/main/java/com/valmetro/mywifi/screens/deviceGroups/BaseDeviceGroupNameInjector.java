/*
 * Sets the four collaborators of a BaseDeviceGroupNameViewModel by writing its fields directly, so
 * those fields must stay accessible within this package. Each setter replaces one field with its
 * argument and reads nothing else, so callers may invoke them in any order; skipping a call leaves
 * that field as the view model already had it.
 */
package com.valmetro.mywifi.screens.deviceGroups;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class BaseDeviceGroupNameInjector {
  public static void setAnalyticsService(BaseDeviceGroupNameViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  public static void setBffApiProvider(BaseDeviceGroupNameViewModel object,
      BffApiProvider bffApiProvider) {
    object.bffApiProvider = bffApiProvider;
  }

  public static void setDeviceGroupsService(BaseDeviceGroupNameViewModel object,
      DeviceGroupsService deviceGroupsService) {
    object.deviceGroupsService = deviceGroupsService;
  }

  public static void setNavigationService(BaseDeviceGroupNameViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
