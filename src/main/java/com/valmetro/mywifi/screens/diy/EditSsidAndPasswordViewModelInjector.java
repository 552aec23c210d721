/*
 * Sets three services on an EditSsidAndPasswordViewModel, and each static setter assigns its
 * argument directly to one field, so they may be called in any order.
 */
package com.valmetro.mywifi.screens.diy;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.wifi.WifiTabsService;

public final class EditSsidAndPasswordViewModelInjector {
    public static void setBffNetworkStatus(EditSsidAndPasswordViewModel instance,
            BffNetworkStatusService service) {
        instance.bffNetworkStatusService=service;
    }

    public static void setCCEnabledDevicesStatus(EditSsidAndPasswordViewModel instance,
            CCEnabledDevicesStatusService service) {
        instance.ccEnabledDevicesStatusService=service;
    }

    /**
     * WifiTabsService goes into wifiTabService, with singular tab, not tabs.
     */
    public static void setWifiTabs(EditSsidAndPasswordViewModel instance, WifiTabsService service) {
        instance.wifiTabService=service;
    }
}
