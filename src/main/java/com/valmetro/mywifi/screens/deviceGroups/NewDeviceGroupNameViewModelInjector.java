/*
 * Each static setter writes one service into its own field of NewDeviceGroupNameViewModel and
 * touches nothing else. The setters need no particular order. A field whose setter is never called
 * stays unset, and a repeated call overwrites the earlier value.
 */
package com.valmetro.mywifi.screens.deviceGroups;

import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.TimeZoneService;
import com.valmetro.mywifi.service.rest.DeviceGroupsApiService;
import com.valmetro.mywifi.service.rest.DeviceProfileApiService;

/**
 * Static setters for the new device group name view model, four fields in total, each set
 * separately.
 */
public final class NewDeviceGroupNameViewModelInjector {
  public static void setAddOnsService(NewDeviceGroupNameViewModel object,
      AddOnsService addOnsService) {
    object.addOnsService = addOnsService;
  }

  public static void setDeviceGroupsApiService(NewDeviceGroupNameViewModel object,
      DeviceGroupsApiService deviceGroupsApiService) {
    object.deviceGroupsApiService = deviceGroupsApiService;
  }

  public static void setDeviceProfileApiService(NewDeviceGroupNameViewModel object,
      DeviceProfileApiService deviceProfileApiService) {
    object.deviceProfileApiService = deviceProfileApiService;
  }

  public static void setTimeZoneService(NewDeviceGroupNameViewModel object,
      TimeZoneService timeZoneService) {
    object.timeZoneService = timeZoneService;
  }
}
