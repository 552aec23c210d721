/*
 * Supplies all 24 service dependencies of a NetworkViewModel through static setters. Each setter
 * assigns its single argument to one field of the given instance and does nothing else. The 24
 * setters write 24 distinct fields and none reads a field, so they can be called in any order, and
 * one omitted call simply leaves that field at whatever value it already held. No setter checks
 * for null, and calling a setter twice keeps only the last reference. Direct field access means
 * these fields must remain non-private for code in this package.
 */
package com.valmetro.mywifi.screens.network;

import app.boost.AppPreferences;
import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.ModemStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkSecurityService;
import com.valmetro.mywifi.service.PermissionService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostFlowService;
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC;
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.LocationService;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService;

public final class NetworkInjector {

    public static void setAnalyticsService(NetworkViewModel instance,
            AnalyticsService service) {
        instance.analyticsService = service;
    }

    /**
     * The setter is named for a session, but the UserSession goes into authPreferencesService.
     * Code in the view model reads it under that field name.
     */
    public static void setAccountSession(NetworkViewModel instance, UserSession service) {
        instance.authPreferencesService = service;
    }

    public static void setBffApiProvider(NetworkViewModel instance, BffApiProvider service) {
        instance.bffApiProvider = service;
    }

    public static void setBffNetworkStatusService(NetworkViewModel instance,
            BffNetworkStatusService service) {
        instance.bffNetworkStatusService = service;
    }

    public static void setBoostDataSyncService(NetworkViewModel instance,
            BoostDataSyncService service) {
        instance.boostDataSyncService = service;
    }

    /**
     * BoostFlowService and BoostFlowServiceQC (next setter) fill two separate fields, so setting
     * one never clears or replaces the other.
     */
    public static void setBoostFlowService(NetworkViewModel instance, BoostFlowService service) {
        instance.boostFlowService = service;
    }

    public static void setBoostFlowServiceQC(NetworkViewModel instance,
            BoostFlowServiceQC service) {
        instance.boostFlowServiceQC = service;
    }

    /**
     * This is another case where names diverge. setDeviceSession takes a BoostPreferences and
     * writes it to boostPreferencesService.
     */
    public static void setDeviceSession(NetworkViewModel instance, BoostPreferences service) {
        instance.boostPreferencesService = service;
    }

    public static void setBoostSignalStrengthService(NetworkViewModel instance,
            BoostSignalStrengthService service) {
        instance.boostSignalStrengthService = service;
    }

    public static void setBoostStatusService(NetworkViewModel instance,
            BoostStatusService service) {
        instance.boostStatusService = service;
    }

    /**
     * setDeviceSettings stores a GroupingPreferences in boostV2PreferencesService. The type,
     * setter and field all carry different names, so match them by this mapping when renaming
     * anything.
     */
    public static void setDeviceSettings(NetworkViewModel instance,
            GroupingPreferences service) {
        instance.boostV2PreferencesService = service;
    }

    public static void setCCEnabledDevicesStatusService(NetworkViewModel instance,
            CCEnabledDevicesStatusService service) {
        instance.ccEnabledDevicesStatusService = service;
    }

    public static void setDeviceListService(NetworkViewModel instance, DeviceListService service) {
        instance.deviceListService = service;
    }

    public static void setLinkProviderService(NetworkViewModel instance,
            LinkProviderService service) {
        instance.linkProviderService = service;
    }

    public static void setLocationService(NetworkViewModel instance, LocationService service) {
        instance.locationService = service;
    }

    /**
     * setMainService writes the ModemStatusService into the field modemService, not into a field
     * called mainService.
     */
    public static void setMainService(NetworkViewModel instance, ModemStatusService service) {
        instance.modemService = service;
    }

    public static void setNavigationService(NetworkViewModel instance,
            NavigationService service) {
        instance.navigationService = service;
    }

    public static void setNetworkDataService(NetworkViewModel instance,
            NetworkDataService service) {
        instance.networkDataService = service;
    }

    public static void setNetworkSecurityService(NetworkViewModel instance,
            NetworkSecurityService service) {
        instance.networkSecurityService = service;
    }

    public static void setPermissionService(NetworkViewModel instance,
            PermissionService service) {
        instance.permissionService = service;
    }

    public static void setRecommendationService(NetworkViewModel instance,
            RecommendationService service) {
        instance.recommendationService = service;
    }

    public static void setValmetroOnlineSecurityService(NetworkViewModel instance,
            ValmetroOnlineSecurityService service) {
        instance.valmetroOnlineSecurityService = service;
    }

    /**
     * setSessionService takes AppPreferences and stores it as userPreferencesService. It is
     * separate from the UserSession held in authPreferencesService.
     */
    public static void setSessionService(NetworkViewModel instance,
            AppPreferences service) {
        instance.userPreferencesService = service;
    }

    /**
     * The WiFiConnectivityMonitor is stored under the name wifiConnectivityService.
     */
    public static void setWiFiConnectivityMonitor(NetworkViewModel instance,
            WiFiConnectivityMonitor service) {
        instance.wifiConnectivityService = service;
    }
}
