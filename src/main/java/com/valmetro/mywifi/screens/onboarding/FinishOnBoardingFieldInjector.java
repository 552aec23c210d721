package com.valmetro.mywifi.screens.onboarding;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;

/**
 * Setters for the two FinishOnBoardingViewModel fields.
 */
public final class FinishOnBoardingFieldInjector {
  public static void injectBaseSetupFlowService(FinishOnBoardingViewModel instance,
      BaseSetupFlowService baseSetupFlowService) {
    instance.baseSetupFlowService = baseSetupFlowService;
  }

  /**
   * The BoostPreferences argument is stored in boostPreferences.
   */
  public static void injectExternalDependency(FinishOnBoardingViewModel instance,
      BoostPreferences boostPreferencesService) {
    instance.boostPreferences = boostPreferencesService;
  }
}
