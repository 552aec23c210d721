package com.valmetro.mywifi.screens.boost.custom;

import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BoostSecondaryStartingViewModel}.
 *
 */
public final class BoostSecondaryStartingViewModelInjector {
  /**
   * Injected field for {@link VaultService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectVaultService(BoostSecondaryStartingViewModel target, VaultService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.vaultService = value;
  }

  /**
   * Injected field for {@link BoostStatusService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostStatusService(BoostSecondaryStartingViewModel target,
      BoostStatusService value) {
    target.boostStatusService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.AnalyticsService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectAnalyticsService(BoostSecondaryStartingViewModel target,
      AnalyticsService value) {
    target.analyticsService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.LanguageChangeService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectLanguageChangeService(BoostSecondaryStartingViewModel target,
      LanguageChangeService value) {
    // Plain assignment; calling it again replaces the earlier service.
    target.languageChangeService = value;
  }
}
