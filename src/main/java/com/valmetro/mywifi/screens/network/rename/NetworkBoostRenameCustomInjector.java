/*
 * Supplies a NetworkBoostRenameCustomViewModel with its boost configuration, boost status,
 * analytics and navigation services by writing each one into the matching field of the given
 * instance. The four setters are independent assignments with no shared state, so their order does
 * not matter and a repeated call just replaces the field.
 */
package com.valmetro.mywifi.screens.network.rename;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

/**
 * Injector class for {@link NetworkBoostRenameCustomViewModel}
 */
public final class NetworkBoostRenameCustomInjector {

    /** inject  boost configuration service */
    public static void injectBoostConfiguration(NetworkBoostRenameCustomViewModel instance, BoostConfigurationService boostConfigurationService) {
        // The argument is stored without a null check, so a null argument leaves the field null.
        instance.boostConfigurationService = boostConfigurationService;
    }

    /** inject analytics service */
    public static void injectAnalytics(NetworkBoostRenameCustomViewModel instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    /** inject navigation service */
    public static void injectNavigation(NetworkBoostRenameCustomViewModel instance, NavigationService navigationService) {
        instance.navigationService = navigationService;
    }

    /** inject boost status service */
    public static void injectBoostStatus(NetworkBoostRenameCustomViewModel instance, BoostStatusService boostStatusService) {
        instance.boostStatusService = boostStatusService;
    }


}
