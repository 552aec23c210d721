/*
 * Stores the given HubOnBoardingFlowService in the one matching field of a
 * JoinNewNetworkViewModel, without a null check.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;

public final class JoinNewNetworkFieldInjector {
  public static void injectHubOnBoardingFlowService(JoinNewNetworkViewModel instance,
      HubOnBoardingFlowService hubOnBoardingFlowService) {
    instance.hubOnBoardingFlowService = hubOnBoardingFlowService;
  }
}
