/*
 * Populates the eight service fields of a WifiRecommendationViewModel, one static method for each
 * field. Each method copies its argument reference into the matching field with no null check, so
 * null is stored as given. A repeat call overwrites the earlier reference. The methods touch only
 * the instance passed in and share no state, so they can run in any order. Because the assignments
 * are direct, the target fields must stay visible from this package.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class WifiRecommendationFieldInjector {
  public static void injectAnalyticsService(WifiRecommendationViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectBffNetworkStatusService(WifiRecommendationViewModel instance,
      BffNetworkStatusService bffNetworkStatusService) {
    instance.bffNetworkStatusService = bffNetworkStatusService;
  }

  public static void injectCcEnabledDevicesStatusService(WifiRecommendationViewModel instance,
      CCEnabledDevicesStatusService ccEnabledDevicesStatusService) {
    // The type is spelled CCEnabledDevicesStatusService, but both the method and the field use the
    // camel-case form ccEnabledDevicesStatusService. Keep that spelling when renaming either one.
    instance.ccEnabledDevicesStatusService = ccEnabledDevicesStatusService;
  }

  public static void injectDeviceListService(WifiRecommendationViewModel instance,
      DeviceListService deviceListService) {
    instance.deviceListService = deviceListService;
  }

  public static void injectLanguageChangeService(WifiRecommendationViewModel instance,
      LanguageChangeService languageChangeService) {
    instance.languageChangeService = languageChangeService;
  }

  public static void injectNavigationService(WifiRecommendationViewModel instance,
      NavigationService navigationService) {
    // This mirrors the ThreatDetail setter of the same name, but it writes to a field of a
    // different view model type.
    instance.navigationService = navigationService;
  }

  public static void injectRecommendationService(WifiRecommendationViewModel instance,
      RecommendationService recommendationService) {
    instance.recommendationService = recommendationService;
  }

  /**
   * The ResourceStrings argument is stored in stringService despite the generic method name.
   */
  public static void injectPlatformDependency(WifiRecommendationViewModel instance,
      ResourceStrings stringService) {
    instance.stringService = stringService;
  }
}
