/*
 * Static setters supply the 17 service dependencies of a NetworkModemDetailsViewModel, one field
 * per method. Every setter is a bare assignment into the given instance: it performs no null
 * check, no copy and no read. The 17 target fields are all different, so no call affects another
 * and the calls may run in any order, while calling one setter again keeps only the newest
 * reference. Since this class writes the fields directly, they need package visibility in the view
 * model. Several setters store into fields whose names do not match the setter or the type, as
 * noted below.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail;

import app.boost.BoostPreferences;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkDataService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.RecommendationService;
import com.valmetro.mywifi.service.boost.BoostRebootService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;

public final class NetworkModemDetailsInjector {

    public static void setAnalyticsService(NetworkModemDetailsViewModel instance,
            AnalyticsService service) {
        instance.analyticsService = service;
    }

    public static void setBffApiProvider(NetworkModemDetailsViewModel instance,
            BffApiProvider service) {
        instance.bffApiProvider = service;
    }

    public static void setBffNetworkStatusService(NetworkModemDetailsViewModel instance,
            BffNetworkStatusService service) {
        instance.bffNetworkStatusService = service;
    }

    /**
     * setDeviceSession stores the BoostPreferences in boostPreferencesService.
     */
    public static void setDeviceSession(NetworkModemDetailsViewModel instance,
            BoostPreferences service) {
        instance.boostPreferencesService = service;
    }

    /**
     * The booster reboot service here and the NetworkRebootService further down go into two
     * separate fields, so the view model holds both at once.
     */
    public static void setBoostRebootService(NetworkModemDetailsViewModel instance,
            BoostRebootService service) {
        instance.boostRebootService = service;
    }

    public static void setBoostStatusService(NetworkModemDetailsViewModel instance,
            BoostStatusService service) {
        instance.boostStatusService = service;
    }

    public static void setCCEnabledDevicesStatusService(NetworkModemDetailsViewModel instance,
            CCEnabledDevicesStatusService service) {
        instance.ccEnabledDevicesStatusService = service;
    }

    /**
     * The NetworkConnectivityService lands in connectivityService. It is separate from the
     * WiFiConnectivityMonitor kept in wifiConnectivityService.
     */
    public static void setNetworkConnectivityService(NetworkModemDetailsViewModel instance,
            NetworkConnectivityService service) {
        instance.connectivityService = service;
    }

    /**
     * The DateTimeFormatHelper is stored under dateTimeProviderService.
     */
    public static void setDateTimeFormatHelper(NetworkModemDetailsViewModel instance,
            DateTimeFormatHelper service) {
        instance.dateTimeProviderService = service;
    }

    public static void setLanguageChangeService(NetworkModemDetailsViewModel instance,
            LanguageChangeService service) {
        instance.languageChangeService = service;
    }

    public static void setNavigationService(NetworkModemDetailsViewModel instance,
            NavigationService service) {
        instance.navigationService = service;
    }

    public static void setNetworkDataService(NetworkModemDetailsViewModel instance,
            NetworkDataService service) {
        instance.networkDataService = service;
    }

    public static void setNetworkRebootService(NetworkModemDetailsViewModel instance,
            NetworkRebootService service) {
        instance.networkRebootService = service;
    }

    public static void setRecommendationService(NetworkModemDetailsViewModel instance,
            RecommendationService service) {
        instance.recommendationService = service;
    }

    /**
     * ResourceStrings is stored as stringService.
     */
    public static void setResourceStrings(NetworkModemDetailsViewModel instance,
            ResourceStrings service) {
        instance.stringService = service;
    }

    /**
     * The VaultService is stored in vaultService. The MigrateToCujo injector fills a field of the
     * same name on its own view model.
     */
    public static void setVaultService(NetworkModemDetailsViewModel instance,
            VaultService service) {
        instance.vaultService = service;
    }

    /**
     * The WiFiConnectivityMonitor is stored as wifiConnectivityService, matching the field name
     * used by the other view models injected here.
     */
    public static void setWiFiConnectivityMonitor(NetworkModemDetailsViewModel instance,
            WiFiConnectivityMonitor service) {
        instance.wifiConnectivityService = service;
    }
}
