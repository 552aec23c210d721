/*
 * Fills five fields of a DeviceProfileDetailsViewModel, one per static setter, by direct
 * assignment. No setter reads or checks anything, so the calls are order-free, a null argument is
 * kept as null, and a later call overwrites an earlier one.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail;

import app.boost.UserSession;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class DeviceProfileDetailsInjector {
  public static void setAnalyticsService(DeviceProfileDetailsViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  /**
   * setSession stores the UserSession in the field named uiHelper.
   */
  public static void setSession(DeviceProfileDetailsViewModel object, UserSession uiHelper) {
    object.uiHelper = uiHelper;
  }

  public static void setBffApiProvider(DeviceProfileDetailsViewModel object,
      BffApiProvider bffApiProvider) {
    object.bffApiProvider = bffApiProvider;
  }

  public static void setDeviceGroupsService(DeviceProfileDetailsViewModel object,
      DeviceGroupsService deviceGroupsService) {
    object.deviceGroupsService = deviceGroupsService;
  }

  public static void setNavigationService(DeviceProfileDetailsViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
