/*
 * Supplies analytics, language change and translation services to an
 * EditAssignDevicesToDeviceGroupViewModel through direct field writes. The three setters are
 * independent, so any call order works and a second call replaces the earlier value.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices;

import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;

public final class EditAssignDevicesInjector {
  public static void setAnalyticsService(EditAssignDevicesToDeviceGroupViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  public static void setLanguageChangeService(EditAssignDevicesToDeviceGroupViewModel object,
      LanguageChangeService languageChangeService) {
    object.languageChangeService = languageChangeService;
  }

  public static void setTranslationService(EditAssignDevicesToDeviceGroupViewModel object,
      TranslationService translationService) {
    object.translationService = translationService;
  }
}
