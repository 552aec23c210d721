/*
 * Assigns the two service fields of a ConnectManuallyViewModel, one static method each. Each
 * method stores its argument without a null check, so repeat calls overwrite. The two methods can
 * run in either order.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;

public final class ConnectManuallyFieldInjector {
  public static void injectBoostDataSyncService(ConnectManuallyViewModel instance,
      BoostDataSyncService boostDataSyncService) {
    instance.boostDataSyncService = boostDataSyncService;
  }

  public static void injectHubOnBoardingFlowService(ConnectManuallyViewModel instance,
      HubOnBoardingFlowService hubOnBoardingFlowService) {
    instance.hubOnBoardingFlowService = hubOnBoardingFlowService;
  }
}
