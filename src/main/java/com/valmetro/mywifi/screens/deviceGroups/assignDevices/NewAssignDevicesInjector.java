/*
 * Sets five services on a NewAssignDevicesToDeviceGroupViewModel by writing its fields directly
 * from this package. Every setter is a single assignment with no checks, so order does not matter,
 * null is stored as given, and calling one again replaces the previous value.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices;

import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;

public final class NewAssignDevicesInjector {
  public static void setAddOnsService(NewAssignDevicesToDeviceGroupViewModel object,
      AddOnsService addOnsService) {
    object.addOnsService = addOnsService;
  }

  public static void setAnalyticsService(NewAssignDevicesToDeviceGroupViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  /**
   * Named for a platform service, this stores a DateTimeFormatHelper in the platformService field.
   */
  public static void setPlatformService(NewAssignDevicesToDeviceGroupViewModel object,
      DateTimeFormatHelper platformService) {
    object.platformService = platformService;
  }

  public static void setLanguageChangeService(NewAssignDevicesToDeviceGroupViewModel object,
      LanguageChangeService languageChangeService) {
    object.languageChangeService = languageChangeService;
  }

  public static void setTranslationService(NewAssignDevicesToDeviceGroupViewModel object,
      TranslationService translationService) {
    object.translationService = translationService;
  }
}
