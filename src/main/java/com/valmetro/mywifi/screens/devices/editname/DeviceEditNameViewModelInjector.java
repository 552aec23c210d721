/*
 * Gives a DeviceEditNameViewModel four services by assigning each argument straight to the
 * matching field of the given instance: AnalyticsService, BffDeviceStatusService,
 * DeviceListService and NavigationService. The four setters are independent of each other, so they
 * may run in any order.
 */
package com.valmetro.mywifi.screens.devices.editname;

import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class DeviceEditNameViewModelInjector {
    public static void setAnalytics(DeviceEditNameViewModel instance, AnalyticsService service) {
        instance.analyticsService=service;
    }

    public static void setBffDeviceStatus(DeviceEditNameViewModel instance,
            BffDeviceStatusService service) {
        instance.bffDeviceStatusService=service;
    }

    public static void setDeviceList(DeviceEditNameViewModel instance, DeviceListService service) {
        instance.deviceListService=service;
    }

    public static void setNavigation(DeviceEditNameViewModel instance, NavigationService service) {
        instance.navigationService=service;
    }
}
