/*
 * Injects the services that MainSettingsViewModel depends on by writing each one straight into a
 * field of that view model, with one static setter per field. A setter only assigns. It keeps no
 * state of its own and checks nothing, so null is stored as given, and a second call for the same
 * field replaces the earlier value. The setters do not depend on one another, so the shown code
 * requires no order among them.
 */
package com.valmetro.mywifi.screens.settings;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.UserSession;

public final class MainSettingsBinder {

    public static void setAnalyticsService(MainSettingsViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    /**
     * Takes a UserSession but stores it in the authPreferencesService field, so code reading that
     * field gets this session object.
     */
    public static void setAuthPreferencesService(MainSettingsViewModel viewModel, UserSession service) {
        viewModel.authPreferencesService = service;
    }

    public static void setBffNetworkStatusService(MainSettingsViewModel viewModel, BffNetworkStatusService service) {
        viewModel.bffNetworkStatusService = service;
    }

    /**
     * Sets boostPreferencesService from BoostPreferences.
     */
    public static void setBoostPreferencesService(MainSettingsViewModel viewModel, BoostPreferences service) {
        viewModel.boostPreferencesService = service;
    }

    public static void setBoostRebootService(MainSettingsViewModel viewModel, BoostRebootService service) {
        viewModel.boostRebootService = service;
    }

    public static void setBoostStatusService(MainSettingsViewModel viewModel, BoostStatusService service) {
        viewModel.boostStatusService = service;
    }

    /**
     * The LinkProviderService lands in linkProviderService; the setter name refers to a session,
     * so trace this dependency by its field name.
     */
    public static void setSessionService(MainSettingsViewModel viewModel, LinkProviderService service) {
        viewModel.linkProviderService = service;
    }

    public static void setLocationService(MainSettingsViewModel viewModel, LocationService service) {
        viewModel.locationService = service;
    }

    /**
     * Fills modemService with the given ModemService; no preferences field is touched here.
     */
    public static void setPreferencesService(MainSettingsViewModel viewModel, ModemService service) {
        viewModel.modemService = service;
    }

    public static void setNavigationService(MainSettingsViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    public static void setNetworkRebootService(MainSettingsViewModel viewModel, NetworkRebootService service) {
        viewModel.networkRebootService = service;
    }

    public static void setPermissionService(MainSettingsViewModel viewModel, PermissionService service) {
        viewModel.permissionService = service;
    }

    /**
     * Writes the AppPreferences object into userPreferencesService.
     */
    public static void setStateHandler(MainSettingsViewModel viewModel, AppPreferences service) {
        viewModel.userPreferencesService = service;
    }

    /**
     * The WiFiConnectivityMonitor goes into the wifiConnectivityService field.
     */
    public static void setDeviceService(MainSettingsViewModel viewModel, WiFiConnectivityMonitor service) {
        viewModel.wifiConnectivityService = service;
    }

}
