/*
 * Fills the six collaborator fields of a ThreatDetailViewModel, one static setter for each field.
 * Each setter writes one reference straight into the instance and returns nothing. There is no
 * validation, so a null argument is stored as null, and repeat calls overwrite earlier values. The
 * setters share no state, so no call order is required.
 */
package com.valmetro.mywifi.screens.network.threatdetail;

import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class ThreatDetailFieldInjector {
  public static void injectAnalyticsService(ThreatDetailViewModel instance,
      AnalyticsService analyticsService) {
    // Writing to the field directly compiles only while the view model's fields are not private
    // and the view model stays in this package.
    instance.analyticsService = analyticsService;
  }

  public static void injectDeviceListService(ThreatDetailViewModel instance,
      DeviceListService deviceListService) {
    instance.deviceListService = deviceListService;
  }

  public static void injectLanguageChangeService(ThreatDetailViewModel instance,
      LanguageChangeService languageChangeService) {
    instance.languageChangeService = languageChangeService;
  }

  public static void injectNavigationService(ThreatDetailViewModel instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }

  /**
   * The field name matches the method name here, unlike injectPlatformDependency below.
   */
  public static void injectNetworkSecurityService(ThreatDetailViewModel instance,
      NetworkSecurityService networkSecurityService) {
    instance.networkSecurityService = networkSecurityService;
  }

  /**
   * The method name is generic, but the ResourceStrings argument ends up in stringService.
   */
  public static void injectPlatformDependency(ThreatDetailViewModel instance,
      ResourceStrings stringService) {
    instance.stringService = stringService;
  }
}
