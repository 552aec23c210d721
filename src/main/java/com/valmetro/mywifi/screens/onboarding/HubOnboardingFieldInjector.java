/*
 * Each static method declares its own BVS type parameter, so it accepts an OnBoardingFlowPresenter
 * of any type argument. It then writes one service field on that presenter directly, without null
 * checks and in no required order.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;

public final class HubOnboardingFieldInjector<BVS> {
  public static <BVS> void injectHubOnBoardingFlowService(OnBoardingFlowPresenter<BVS> instance,
      HubOnBoardingFlowService hubOnBoardingFlowService) {
    instance.hubOnBoardingFlowService = hubOnBoardingFlowService;
  }

  public static <BVS> void injectNavigationService(OnBoardingFlowPresenter<BVS> instance,
      NavigationService navigationService) {
    instance.navigationService = navigationService;
  }
}
