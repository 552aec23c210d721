/*
 * Gives an EditDeviceGroupNameViewModel its AddOnsService by writing the field directly, null
 * included.
 */
package com.valmetro.mywifi.screens.deviceGroups;

import com.valmetro.mywifi.service.AddOnsService;

public final class EditDeviceGroupNameInjector {
  public static void setAddOnsService(EditDeviceGroupNameViewModel object,
      AddOnsService addOnsService) {
    object.addOnsService = addOnsService;
  }
}
