package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostUpgradeViewModel}.
 *
 */
public final class BoostUpgradeViewModelInjector {
  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.AnalyticsService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectAnalyticsService(BoostUpgradeViewModel target, AnalyticsService value) {
    target.analyticsService = value;
  }

  /**
   * Injected field for {@link VaultService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectVaultService(BoostUpgradeViewModel target, VaultService value) {
    // Plain assignment with no null check.
    target.vaultService = value;
  }
}
