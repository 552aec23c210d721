/*
 * Injects four dependencies into a LocationPermissionDeniedViewModel by direct field assignment;
 * each setter stands alone, so order is free and a later call simply replaces the earlier value.
 */
package com.valmetro.mywifi.screens.common;

import app.boost.AppPreferences;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.platform.LocationService;

public final class LocationPermissionInjector {
  public static void setLocationService(LocationPermissionDeniedViewModel object,
      LocationService locationService) {
    object.locationService = locationService;
  }

  public static void setNavigationService(LocationPermissionDeniedViewModel object,
      NavigationService navigationService) {
    object.navigationService = navigationService;
  }

  public static void setPermissionService(LocationPermissionDeniedViewModel object,
      PermissionService permissionService) {
    object.permissionService = permissionService;
  }

  /**
   * The name says settings launcher, but the argument is an AppPreferences stored in
   * userPreferencesService.
   */
  public static void setSettingsLauncher(LocationPermissionDeniedViewModel object,
      AppPreferences userPreferencesService) {
    object.userPreferencesService = userPreferencesService;
  }
}
