/*
 * Despite its class name, these setters target HubNewDetailToConnectViewModel. Each setter assigns
 * one of three fields directly, with no null check, and the calls can come in any order.
 */
package com.valmetro.mywifi.screens.onboarding;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

public final class HubNewDetailFieldInjector {
  /**
   * The BoostPreferences argument is stored in boostPreferencesService.
   */
  public static void injectExternalDependency(HubNewDetailToConnectViewModel instance,
      BoostPreferences boostPreferencesService) {
    instance.boostPreferencesService = boostPreferencesService;
  }

  public static void injectBoostStatusService(HubNewDetailToConnectViewModel instance,
      BoostStatusService boostStatusService) {
    instance.boostStatusService = boostStatusService;
  }

  /**
   * The NetworkConnectivityService argument is stored in networkConnectivityService, whatever the
   * generic method name suggests.
   */
  public static void injectPlatformDependency(HubNewDetailToConnectViewModel instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }
}
