/*
 * Static setters that place six services into fields of a BoostV2DetailsViewModel, one field per
 * setter. Each setter only assigns, with no null check and no reads, so the order of calls does
 * not matter and the last call per field wins.
 */
package com.valmetro.mywifi.screens.network.boostv2detail;

import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor;

public final class BoostV2DetailsInjector {

    public static void setAnalyticsService(BoostV2DetailsViewModel instance,
            AnalyticsService service) {
        instance.analyticsService = service;
    }

    public static void setCCEnabledDevicesStatusService(BoostV2DetailsViewModel instance,
            CCEnabledDevicesStatusService service) {
        instance.ccEnabledDevicesStatusService = service;
    }

    /**
     * A DateTimeFormatHelper is stored under the field name dateTimeProviderService.
     */
    public static void setDateTimeFormatHelper(BoostV2DetailsViewModel instance,
            DateTimeFormatHelper service) {
        instance.dateTimeProviderService = service;
    }

    public static void setLanguageChangeService(BoostV2DetailsViewModel instance,
            LanguageChangeService service) {
        instance.languageChangeService = service;
    }

    /**
     * ResourceStrings is stored as stringService.
     */
    public static void setResourceStrings(BoostV2DetailsViewModel instance,
            ResourceStrings service) {
        instance.stringService = service;
    }

    /**
     * The WiFiConnectivityMonitor is stored under the name wifiConnectivityService.
     */
    public static void setWiFiConnectivityMonitor(BoostV2DetailsViewModel instance,
            WiFiConnectivityMonitor service) {
        instance.wifiConnectivityService = service;
    }
}
