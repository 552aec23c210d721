/*
 * Each static method writes one dependency straight into a field of the given
 * AdminPasswordViewModel, so those fields must be visible within this package. Nothing is checked:
 * passing null stores null, and calling a method again replaces the earlier value.
 */
package com.valmetro.mywifi.screens.wifi.password;

import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

import app.boost.GroupingPreferences;

public final class AdminPasswordViewModelInjector {

    public static void injectAnalyticsService(AdminPasswordViewModel adminPasswordViewModel, AnalyticsService analyticsService) {
        adminPasswordViewModel.analyticsService = analyticsService;
    }

    public static void injectBoostDataSyncService(AdminPasswordViewModel adminPasswordViewModel, BoostDataSyncService boostDataSyncService) {
        adminPasswordViewModel.boostDataSyncService = boostDataSyncService;
    }

    public static void injectBoostStatusService(AdminPasswordViewModel adminPasswordViewModel, BoostStatusService boostStatusService) {
        adminPasswordViewModel.boostStatusService = boostStatusService;
    }

    /**
     * Name and field differ: the GroupingPreferences argument lands in boostV2PreferencesService.
     */
    public static void injectEventHandler(AdminPasswordViewModel adminPasswordViewModel, GroupingPreferences groupingPreferences) {
        adminPasswordViewModel.boostV2PreferencesService = groupingPreferences;
    }

    /**
     * Name and field differ: the ModemService argument lands in modemService.
     */
    public static void injectSessionService(AdminPasswordViewModel adminPasswordViewModel, ModemService modemService) {
        adminPasswordViewModel.modemService = modemService;
    }

    public static void injectNavigationService(AdminPasswordViewModel adminPasswordViewModel, NavigationService navigationService) {
        adminPasswordViewModel.navigationService = navigationService;
    }
}
