/*
 * Populates the four service fields of a HubAdminPasswordViewModel, one static method for each
 * field. Each method is a plain reference assignment with no null check, so a repeat call replaces
 * the value. The methods share no state, so any call order works.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;

public final class HubAdminPasswordFieldInjector {
  /**
   * Setters with these names also exist in ConnectManuallyFieldInjector. Each one targets its own
   * view model type, so an update to one is not applied to the other.
   */
  public static void injectBoostDataSyncService(HubAdminPasswordViewModel instance,
      BoostDataSyncService boostDataSyncService) {
    instance.boostDataSyncService = boostDataSyncService;
  }

  public static void injectBoostStatusService(HubAdminPasswordViewModel instance,
      BoostStatusService boostStatusService) {
    instance.boostStatusService = boostStatusService;
  }

  public static void injectHubOnBoardingFlowService(HubAdminPasswordViewModel instance,
      HubOnBoardingFlowService hubOnBoardingFlowService) {
    instance.hubOnBoardingFlowService = hubOnBoardingFlowService;
  }

  public static void injectNavigationService(HubAdminPasswordViewModel instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }
}
