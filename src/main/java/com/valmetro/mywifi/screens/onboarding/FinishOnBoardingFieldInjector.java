/*
 * Sets the two fields of a FinishOnBoardingViewModel through independent static assignments.
 * Neither assignment checks for null, and a later call overwrites an earlier one.
 */
package com.valmetro.mywifi.screens.onboarding;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;

public final class FinishOnBoardingFieldInjector {
  public static void injectBaseSetupFlowService(FinishOnBoardingViewModel instance,
      BaseSetupFlowService baseSetupFlowService) {
    // The target field is baseFlowService, not baseSetupFlowService as the method name suggests.
    instance.baseFlowService = baseSetupFlowService;
  }

  /**
   * The BoostPreferences argument is stored in boostPreferencesService.
   */
  public static void injectExternalDependency(FinishOnBoardingViewModel instance,
      BoostPreferences boostPreferencesService) {
    instance.boostPreferencesService = boostPreferencesService;
  }
}
