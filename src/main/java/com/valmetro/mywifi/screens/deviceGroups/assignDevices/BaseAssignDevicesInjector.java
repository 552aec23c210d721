/*
 * Wires six services into a BaseAssignDevicesToDeviceGroupViewModel by assigning its fields from
 * outside, which requires those fields to be visible in this package. Each setter touches exactly
 * one field and ignores the rest, so the calls have no required order, and passing null stores
 * null.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices;

import app.boost.UserSession;

import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class BaseAssignDevicesInjector {
  /**
   * Though named setSession, this writes the UserSession into the field called analytics.
   */
  public static void setSession(BaseAssignDevicesToDeviceGroupViewModel object,
      UserSession analytics) {
    object.analytics = analytics;
  }

  public static void setBffApiProvider(BaseAssignDevicesToDeviceGroupViewModel object,
      BffApiProvider bffApiProvider) {
    object.bffApiProvider = bffApiProvider;
  }

  public static void setDeviceGroupsService(BaseAssignDevicesToDeviceGroupViewModel object,
      DeviceGroupsService deviceGroupsService) {
    object.deviceGroupsService = deviceGroupsService;
  }

  public static void setDeviceInformationService(BaseAssignDevicesToDeviceGroupViewModel object,
      DeviceInformationService deviceInformationService) {
    object.deviceInformationService = deviceInformationService;
  }

  public static void setDeviceListService(BaseAssignDevicesToDeviceGroupViewModel object,
      DeviceListService deviceListService) {
    object.deviceListService = deviceListService;
  }

  public static void setNavigationService(BaseAssignDevicesToDeviceGroupViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
