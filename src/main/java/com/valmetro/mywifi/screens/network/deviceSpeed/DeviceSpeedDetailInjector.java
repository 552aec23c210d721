/*
 * Fills the service fields of a DeviceSpeedDetailViewModel through static setters, one per
 * dependency, and each setter writes its argument straight into a field of the given view model.
 * The setters share no state and do not depend on each other, so they can be called in any order,
 * and calling one again replaces the earlier value.
 */
package com.valmetro.mywifi.screens.network.deviceSpeed;

import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.SpeedTestService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class DeviceSpeedDetailInjector {

  /**
   * No null check is made, so a null argument is stored as it is and the view model sees it when
   * it next uses the field.
   */
  public static void injectAnalytics(DeviceSpeedDetailViewModel instance, AnalyticsService analytics) {
    instance.analyticsService = analytics;
  }

  public static void injectBffApi(DeviceSpeedDetailViewModel instance, BffApiProvider bffApi) {
    instance.bffApiProvider = bffApi;
  }

  public static void injectDeviceList(DeviceSpeedDetailViewModel instance, DeviceListService deviceList) {
    instance.deviceListService = deviceList;
  }

  public static void injectLanguageChange(DeviceSpeedDetailViewModel instance,
      LanguageChangeService languageChange) {
    instance.languageChangeService = languageChange;
  }

  public static void injectRecommendation(DeviceSpeedDetailViewModel instance,
      RecommendationService recommendation) {
    instance.recommendationService = recommendation;
  }

  public static void injectSpeedTest(DeviceSpeedDetailViewModel instance, SpeedTestService speedTest) {
    instance.speedTestService = speedTest;
  }
}
