/*
 * Hands a FullMessageViewModel six services by assigning them directly to its fields, which
 * therefore must be reachable from this package. Each setter overwrites one field with its
 * argument, null included, and none reads another field, so the calls can happen in any order or
 * be repeated.
 */
package com.valmetro.mywifi.screens.common;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class FullMessageInjector {
  public static void setAnalyticsService(FullMessageViewModel object,
      AnalyticsService analyticsService) {
    object.analyticsService = analyticsService;
  }

  public static void setDeviceInformationService(FullMessageViewModel object,
      DeviceInformationService deviceInformationService) {
    object.deviceInformationService = deviceInformationService;
  }

  public static void setLanguageChangeService(FullMessageViewModel object,
      LanguageChangeService languageChangeService) {
    object.languageChangeService = languageChangeService;
  }

  /**
   * Despite its name, this fills linkProviderService with a LinkProviderService rather than a
   * general platform service.
   */
  public static void setPlatformService(FullMessageViewModel object,
      LinkProviderService linkProviderService) {
    object.linkProviderService = linkProviderService;
  }

  public static void setNavigationService(FullMessageViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }

  public static void setVaultService(FullMessageViewModel object, VaultService vaultService) {
    object.vaultService = vaultService;
  }
}
