package com.valmetro.mywifi.screens.boost;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.platform.LinkProviderService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BaseBoostFlowViewModel}.
 *
 */
public final class BoostFlowViewModelInjector<BVS> {
  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static <BVS> void injectBoostFlowService(
      BaseBoostFlowViewModel<BVS> target, BoostFlowService value) {
    // Generic over BVS only so that it accepts any BaseBoostFlowViewModel parameterisation; the
    // value type does not depend on BVS.
    target.boostFlowService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowServiceQC}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static <BVS> void injectBoostFlowServiceQC(
          BaseBoostFlowViewModel<BVS> target, BoostFlowServiceQC value) {
    // Both flow services are held side by side; setting one leaves the other unchanged.
    target.boostFlowServiceQC = value;
  }

  /**
   * Injected field for {@link LinkProviderService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static <BVS> void injectPlatformService(
          BaseBoostFlowViewModel<BVS> target, LinkProviderService value) {
    // The method name says platform service but the field set is the link provider service.
    target.linkProviderService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static <BVS> void injectNavigationService(
      BaseBoostFlowViewModel<BVS> target, NavigationService value) {
    target.navigationService = value;
  }
}
