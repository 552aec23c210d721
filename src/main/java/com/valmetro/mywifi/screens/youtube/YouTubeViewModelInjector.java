/*
 * Two static setters that write services into fields of a YouTubeViewModel, overwriting without
 * checks.
 */
package com.valmetro.mywifi.screens.youtube;

import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;

public final class YouTubeViewModelInjector {

    public static void injectAnalyticsService(YouTubeViewModel youTubeViewModel, AnalyticsService analyticsService) {
        youTubeViewModel.analyticsService = analyticsService;
    }

    /**
     * The NetworkConnectivityService argument goes into connectivityService.
     */
    public static void injectVideoService(YouTubeViewModel youTubeViewModel, NetworkConnectivityService networkConnectivityService) {
        youTubeViewModel.connectivityService = networkConnectivityService;
    }
}
