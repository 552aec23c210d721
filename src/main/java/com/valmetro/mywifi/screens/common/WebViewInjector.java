/*
 * Gives a WebViewModel its hand-off token and navigation services by assigning its fields
 * directly; the two setters are independent and accept any value, null included.
 */
package com.valmetro.mywifi.screens.common;

import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.NavigationService;

public final class WebViewInjector {
  public static void setHandOffTokenService(WebViewModel object,
      HandOffTokenService handOffTokenService) {
    object.handOffTokenService = handOffTokenService;
  }

  public static void setNavigationService(WebViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }
}
