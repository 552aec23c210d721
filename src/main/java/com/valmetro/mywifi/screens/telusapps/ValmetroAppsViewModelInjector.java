/*
 * Static setters that store each service instance directly into the matching field of a
 * ValmetroAppsViewModel. The fields must therefore be reachable from this package. Each method
 * only assigns the reference, with no null check and no required order. A null argument leaves
 * that field null, and a repeated call replaces the earlier instance.
 */
package com.valmetro.mywifi.screens.telusapps;

import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.RegionChangeService;
import com.valmetro.mywifi.service.platform.ShareService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class ValmetroAppsViewModelInjector {
  public static void injectAnalyticsService(ValmetroAppsViewModel target, AnalyticsService instance) {
    target.analyticsService = instance;
  }

  public static void injectLanguageChangeService(ValmetroAppsViewModel target,
      LanguageChangeService instance) {
    target.languageChangeService = instance;
  }

  public static void injectLinkProviderService(ValmetroAppsViewModel target,
      LinkProviderService instance) {
    target.linkProviderService = instance;
  }

  public static void injectRegionChangeService(ValmetroAppsViewModel target,
      RegionChangeService instance) {
    target.regionChangeService = instance;
  }

  public static void injectShareService(ValmetroAppsViewModel target, ShareService instance) {
    target.shareService = instance;
  }

  public static void injectVaultService(ValmetroAppsViewModel target, VaultService instance) {
    target.vaultService = instance;
  }
}
