package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.platform.LinkProviderService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostAdminPasswordViewModel2}.
 *
 */
public final class BoostFlowInjector {
  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowService(BoostAdminPasswordViewModel2 target,
      BoostFlowService value) {
    // The target is the second admin password view model, not the first.
    target.boostFlowService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowServiceQC}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowServiceQC(BoostAdminPasswordViewModel2 target,
                                     BoostFlowServiceQC value) {
    target.boostFlowServiceQC = value;
  }

  /**
   * Injected field for {@link LinkProviderService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectPlatformService(BoostAdminPasswordViewModel2 target, LinkProviderService value) {
    // The method name says platform service but the field set is the link provider service.
    target.linkProviderService = value;
  }
}
