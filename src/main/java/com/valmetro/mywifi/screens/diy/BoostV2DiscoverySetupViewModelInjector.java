/*
 * Provides a BoostV2DiscoverySetupViewModel with three services, and each static setter assigns
 * its argument directly to one field of the given instance, in any order.
 */
package com.valmetro.mywifi.screens.diy;

import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

public final class BoostV2DiscoverySetupViewModelInjector {
    public static void setBaseSetupFlow(BoostV2DiscoverySetupViewModel instance,
            BaseSetupFlowService service) {
        instance.baseSetupFlowService=service;
    }

    public static void setCCEnabledDevicesStatus(BoostV2DiscoverySetupViewModel instance,
            CCEnabledDevicesStatusService service) {
        instance.ccEnabledDevicesStatusService=service;
    }

    /**
     * The NetworkConnectivityService is stored as connectivityService, and the setter name does
     * not say which type it takes.
     */
    public static void setPlatformService(BoostV2DiscoverySetupViewModel instance,
            NetworkConnectivityService service) {
        instance.connectivityService=service;
    }
}
