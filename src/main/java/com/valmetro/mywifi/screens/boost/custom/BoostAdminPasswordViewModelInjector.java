package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.LinkProviderService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostAdminPasswordViewModel}.
 *
 */
public final class BoostAdminPasswordViewModelInjector {
  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostAdminPasswordViewModel target,
      BoostStatusService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostStatusService = value;
  }

  /**
   * Injected field for {@link BoostDataSyncService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostDataSyncService(BoostAdminPasswordViewModel target,
      BoostDataSyncService value) {
    target.boostDataSyncService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowService(BoostAdminPasswordViewModel target, BoostFlowService value) {
    target.boostFlowService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostFlowServiceQC}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostFlowServiceQC(BoostAdminPasswordViewModel target, BoostFlowServiceQC value) {
    target.boostFlowServiceQC = value;
  }

  /**
   * Injected field for {@link LinkProviderService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectPlatformService(BoostAdminPasswordViewModel target, LinkProviderService value) {
    // The method name says platform service but the field set is the link provider service.
    target.linkProviderService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNavigationService(BoostAdminPasswordViewModel target,
          NavigationService value) {
    // Plain assignment; calling it again replaces the earlier service.
    target.navigationService = value;
  }
}
