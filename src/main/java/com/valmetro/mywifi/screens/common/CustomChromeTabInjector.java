/*
 * Writes three services into a CustomChromeTabViewModel's fields, one setter per field, and the
 * setters don't depend on each other. setPlatformService fills stringService with a
 * ResourceStrings instance.
 */
package com.valmetro.mywifi.screens.common;

import com.valmetro.mywifi.service.HandOffTokenService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

public final class CustomChromeTabInjector {
  public static void setHandOffTokenService(CustomChromeTabViewModel object,
      HandOffTokenService handOffTokenService) {
    object.handOffTokenService = handOffTokenService;
  }

  public static void setNavigationService(CustomChromeTabViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }

  public static void setPlatformService(CustomChromeTabViewModel object,
      ResourceStrings stringService) {
    object.stringService = stringService;
  }
}
