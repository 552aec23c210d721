/*
 * Static setters that assign each dependency straight into a field of a
 * GuestWifiConfirmationViewModel instance, one setter per dependency. They do no checking, so
 * whatever instance is passed, null included, is stored as is.
 */
package com.valmetro.mywifi.screens.wifi.home;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import app.boost.AppPreferences;

/**
 * Every setter here targets GuestWifiConfirmationViewModel.
 */
public final class GuestWifiConfirmationViewModelInjector {
  /**
   * The network status service goes into the bffNetworkStatusService field, whose name differs
   * from this setter's.
   */
  public static void injectNetworkStatusService(GuestWifiConfirmationViewModel target,
      BffNetworkStatusService instance) {
    target.bffNetworkStatusService = instance;
  }

  public static void injectBoostStatusService(GuestWifiConfirmationViewModel target,
      BoostStatusService instance) {
    target.boostStatusService = instance;
  }

  public static void injectNavigationService(GuestWifiConfirmationViewModel target,
      NavigationService instance) {
    target.navigationService = instance;
  }

  /**
   * AppPreferences is stored in userPreferencesService.
   */
  public static void injectAppPreferences(GuestWifiConfirmationViewModel target, AppPreferences instance) {
    target.userPreferencesService = instance;
  }
}
