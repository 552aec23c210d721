package com.valmetro.mywifi.screens.boost;

import app.boost.BoostPreferences;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.WifiService;

/**
 * Class containing injection methods that are used to populate the fields with the appropriate
 * service in the {@link BaseNetworkListViewModel}.
 *
 */
public final class BaseNetworkListInjector {
  /**
   * Injected field for {@link com.valmetro.mywifi.service.boost.BoostDiscoveryService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostDiscoveryService(BaseNetworkListViewModel target,
      BoostDiscoveryService value) {
    // Each method only assigns a field and does no null check, so a null value is stored as is.
    target.boostDiscoveryService = value;
  }

  /**
   * Injected field for
   * {@link com.valmetro.mywifi.service.boost.BoostNetworkConnectionService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectBoostNetworkConnectionService(BaseNetworkListViewModel target,
      BoostNetworkConnectionService value) {
    target.boostNetworkConnectionService = value;
  }

  /**
   * Injected field for {@link app.boost.BoostPreferences}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectHelperService(BaseNetworkListViewModel target, BoostPreferences value) {
    // The method name says helper service, but the value stored is the preferences object.
    target.boostPreferencesService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.platform.LocationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectLocationService(BaseNetworkListViewModel target, LocationService value) {
    target.locationService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.NavigationService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectNavigationService(BaseNetworkListViewModel target, NavigationService value) {
    target.navigationService = value;
  }

  /**
   * Injected field for {@link com.valmetro.mywifi.service.PermissionService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectPermissionService(BaseNetworkListViewModel target, PermissionService value) {
    // Plain assignment; calling it again replaces the earlier service.
    target.permissionService = value;
  }

  /**
   * Injected field for {@link WifiService}.
   *
   * @param target the target parameter.
   * @param value the value.
   */
  public static void injectWifiService(BaseNetworkListViewModel target, WifiService value) {
    // The WifiService goes into the wifiService field.
    target.wifiService = value;
  }
}
