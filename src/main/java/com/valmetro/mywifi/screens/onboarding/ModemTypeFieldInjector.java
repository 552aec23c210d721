/*
 * Populates the seven fields of a ModemTypeViewModel, one static method for each field. Each
 * method assigns its argument with no null check, storing null as given and overwriting on repeat
 * calls. The methods share no state, so their order does not matter. Three of them have generic
 * names, so their parameter types identify the field each one writes.
 */
package com.valmetro.mywifi.screens.onboarding;

import app.boost.UserSession;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;

public final class ModemTypeFieldInjector {
  public static void injectAnalyticsService(ModemTypeViewModel instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * The parameter named authPreferencesService is a UserSession and is stored in authPreferencesService.
   */
  public static void injectExternalDependency(ModemTypeViewModel instance,
      UserSession authPreferencesService) {
    instance.authPreferencesService = authPreferencesService;
  }

  public static void injectBaseSetupFlowService(ModemTypeViewModel instance,
      BaseSetupFlowService baseSetupFlowService) {
    instance.baseSetupFlowService = baseSetupFlowService;
  }

  public static void injectBffApiProvider(ModemTypeViewModel instance,
      BffApiProvider bffApiProvider) {
    instance.bffApiProvider = bffApiProvider;
  }

  /**
   * The generic injectCoreService name takes a ModemService and writes it to modemService.
   */
  public static void injectCoreService(ModemTypeViewModel instance, ModemService modemService) {
    instance.modemService = modemService;
  }

  /**
   * The NetworkConnectivityService argument ends up in networkConnectivityService.
   */
  public static void injectPlatformDependency(ModemTypeViewModel instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  public static void injectVaultService(ModemTypeViewModel instance, VaultService vaultService) {
    instance.vaultService = vaultService;
  }
}
