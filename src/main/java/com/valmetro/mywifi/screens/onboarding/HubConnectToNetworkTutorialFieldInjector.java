/*
 * Fills the five fields of a HubConnectToNetworkTutorialViewModel, one static method for each
 * field. Every method assigns its argument directly, storing null as given and overwriting on
 * repeat calls. The methods are independent of each other, so no order is required. Two of them
 * have generic names, so the field each writes is known only from its parameter type.
 */
package com.valmetro.mywifi.screens.onboarding;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

public final class HubConnectToNetworkTutorialFieldInjector {
  public static void injectBoostDataSyncService(HubConnectToNetworkTutorialViewModel instance,
      BoostDataSyncService boostDataSyncService) {
    instance.boostDataSyncService = boostDataSyncService;
  }

  /**
   * The BoostPreferences argument is stored in boostPreferencesService.
   */
  public static void injectExternalDependency(HubConnectToNetworkTutorialViewModel instance,
      BoostPreferences boostPreferencesService) {
    instance.boostPreferencesService = boostPreferencesService;
  }

  public static void injectBoostStatusService(HubConnectToNetworkTutorialViewModel instance,
      BoostStatusService boostStatusService) {
    instance.boostStatusService = boostStatusService;
  }

  public static void injectBoostSyncFlowService(HubConnectToNetworkTutorialViewModel instance,
      BoostSyncFlowService boostSyncFlowService) {
    instance.boostSyncFlowService = boostSyncFlowService;
  }

  /**
   * The generic injectPlatformDependency name hides that the NetworkConnectivityService argument
   * is stored in networkConnectivityService.
   */
  public static void injectPlatformDependency(HubConnectToNetworkTutorialViewModel instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }
}
