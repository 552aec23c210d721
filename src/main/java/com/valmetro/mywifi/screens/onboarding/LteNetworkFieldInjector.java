/*
 * Sets the two fields of an LTENetworkViewModel, spelled in capitals here, through independent
 * direct assignments.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.rest.BffApiProvider;

public final class LteNetworkFieldInjector {
  public static void injectBffApiProvider(LTENetworkViewModel instance,
      BffApiProvider bffApiProvider) {
    instance.bffApiProvider = bffApiProvider;
  }

  /**
   * The NetworkConnectivityService argument is stored in networkConnectivityService despite the
   * generic method name.
   */
  public static void injectPlatformDependency(LTENetworkViewModel instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }
}
