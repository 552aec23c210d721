/*
 * Injects five collaborators into a DeviceGroupDetailsNonCujoViewModel by assigning its fields
 * from outside the class. The setters share no state beyond the target object and each writes one
 * field, so they run in any order and may be repeated to swap a service.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail;

import app.boost.UserSession;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class DeviceGroupDetailsInjector {
  public static void setAnalyticsService(DeviceGroupDetailsNonCujoViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  /**
   * Named setSession, it puts the UserSession into the appResources field.
   */
  public static void setSession(DeviceGroupDetailsNonCujoViewModel object,
      UserSession appResources) {
    object.appResources = appResources;
  }

  public static void setBffApiProvider(DeviceGroupDetailsNonCujoViewModel object,
      BffApiProvider bffApiProvider) {
    object.bffApiProvider = bffApiProvider;
  }

  public static void setDeviceGroupsService(DeviceGroupDetailsNonCujoViewModel object,
      DeviceGroupsService deviceGroupsService) {
    object.deviceGroupsService = deviceGroupsService;
  }

  public static void setNavigationService(DeviceGroupDetailsNonCujoViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
