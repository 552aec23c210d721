/*
 * Static setters that each write one service reference into its own ServiceContainer field, so
 * wiring code can fill the container from outside. They make no null or duplicate checks, and a
 * later call replaces the earlier value.
 */
package app.wiring;

import app.boost.UserSession;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class ServiceInjector {
    /**
     * The container is changed in place; a null container throws NullPointerException.
     */
    public static void setAnalyticsService(ServiceContainer services, AnalyticsService analyticsService) {
        services.analyticsService = analyticsService;
    }

    /**
     * The session object is stored in the appStateStore field.
     */
    public static void setSettings(ServiceContainer services, UserSession settings) {
        services.appStateStore = settings;
    }

    public static void setDeviceGroupsService(ServiceContainer services, DeviceGroupsService deviceGroupsService) {
        services.deviceGroupsService = deviceGroupsService;
    }

    public static void setNavigationService(ServiceContainer services, NavigationService navigationService) {
        services.navigationService = navigationService;
    }
}
