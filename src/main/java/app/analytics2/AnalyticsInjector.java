/*
 * Sets an error event's analytics service by writing its field directly.
 */
package app.analytics2;

import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class AnalyticsInjector
{
    public static void inject(ErrorEvent e, AnalyticsService service)
    {
        e.analyticsService = service;
    }
}
