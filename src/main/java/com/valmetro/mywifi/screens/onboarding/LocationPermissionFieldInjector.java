/*
 * Despite the class name, both setters target LocationDeniedViewModel. Each one assigns a single
 * field directly with no null check, and the two can be called in either order.
 */
package com.valmetro.mywifi.screens.onboarding;

import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.platform.LocationService;

public final class LocationPermissionFieldInjector {
  public static void injectLocationService(LocationDeniedViewModel instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectPermissionService(LocationDeniedViewModel instance,
      PermissionService permissionService) {
    instance.permissionService = permissionService;
  }
}
