/*
 * Assigns the four fields of a NetworkConfigureViewModel, one static method for each field. Each
 * method stores its argument reference directly, with no null check, and a repeat call replaces
 * the earlier value. The methods are independent, so any order works.
 */
package com.valmetro.mywifi.screens.onboarding;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.WifiService;

public final class NetworkConfigureFieldInjector {
  public static void injectBoostConfigurationService(NetworkConfigureViewModel instance,
      BoostConfigurationService boostConfigurationService) {
    instance.boostConfigurationService = boostConfigurationService;
  }

  /**
   * The BoostPreferences argument is stored in boostPreferencesService.
   */
  public static void injectExternalDependency(NetworkConfigureViewModel instance,
      BoostPreferences boostPreferencesService) {
    instance.boostPreferencesService = boostPreferencesService;
  }

  public static void injectHubOnBoardingFlowService(NetworkConfigureViewModel instance,
      HubOnBoardingFlowService hubOnBoardingFlowService) {
    instance.hubOnBoardingFlowService = hubOnBoardingFlowService;
  }

  /**
   * The WifiService argument goes into wifiService, the only field here set from a
   * platform-package type that this method's name spells out.
   */
  public static void injectWifiService(NetworkConfigureViewModel instance,
      WifiService wifiService) {
    instance.wifiService = wifiService;
  }
}
