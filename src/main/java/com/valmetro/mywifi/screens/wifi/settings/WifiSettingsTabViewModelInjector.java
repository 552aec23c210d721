/*
 * Static setters that each copy one service into a field of a WifiSettingsTabViewModel, which must
 * expose those fields to this package. Nothing is checked and the setters need no order among
 * themselves; a repeated call overwrites the field. Several method names differ from the field
 * they fill, so trace a dependency by its field name rather than the setter name.
 */
package com.valmetro.mywifi.screens.wifi.settings;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.wifi.WifiNetworkStore;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

public final class WifiSettingsTabViewModelInjector {

    public static void injectAnalyticsService(WifiSettingsTabViewModel wifiSettingsTabViewModel, AnalyticsService analyticsService) {
        wifiSettingsTabViewModel.analyticsService = analyticsService;
    }

    public static void injectBffNetworkStatusService(WifiSettingsTabViewModel wifiSettingsTabViewModel, BffNetworkStatusService bffNetworkStatusService) {
        wifiSettingsTabViewModel.bffNetworkStatusService = bffNetworkStatusService;
    }

    public static void injectBoostConfigurationService(WifiSettingsTabViewModel wifiSettingsTabViewModel, BoostConfigurationService boostConfigurationService) {
        wifiSettingsTabViewModel.boostConfigurationService = boostConfigurationService;
    }

    /**
     * Fills boostPreferencesService with the BoostPreferences argument.
     */
    public static void injectEventHelper(WifiSettingsTabViewModel wifiSettingsTabViewModel, BoostPreferences boostPreferences) {
        wifiSettingsTabViewModel.boostPreferencesService = boostPreferences;
    }

    public static void injectCCEnabledDevicesStatusService(WifiSettingsTabViewModel wifiSettingsTabViewModel, CCEnabledDevicesStatusService cCEnabledDevicesStatusService) {
        wifiSettingsTabViewModel.ccEnabledDevicesStatusService = cCEnabledDevicesStatusService;
    }

    public static void injectNavigationService(WifiSettingsTabViewModel wifiSettingsTabViewModel, NavigationService navigationService) {
        wifiSettingsTabViewModel.navigationService = navigationService;
    }

    /**
     * Fills platformEventService with the argument, which the caller passes as a
     * WiFiConnectivityMonitor.
     */
    public static void injectStateHolder(WifiSettingsTabViewModel wifiSettingsTabViewModel, WiFiConnectivityMonitor wiFiConnectivityMonitor) {
        wifiSettingsTabViewModel.platformEventService = wiFiConnectivityMonitor;
    }

    /**
     * Fills wifiSettingsService with the WifiNetworkStore argument.
     */
    public static void injectWifiDependency(WifiSettingsTabViewModel wifiSettingsTabViewModel, WifiNetworkStore wifiNetworkStore) {
        wifiSettingsTabViewModel.wifiSettingsService = wifiNetworkStore;
    }

    /**
     * The field is the singular wifiTabService.
     */
    public static void injectWifiTabsService(WifiSettingsTabViewModel wifiSettingsTabViewModel, WifiTabsService wifiTabsService) {
        wifiSettingsTabViewModel.wifiTabService = wifiTabsService;
    }
}
