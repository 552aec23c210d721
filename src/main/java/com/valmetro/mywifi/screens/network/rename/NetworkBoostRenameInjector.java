/*
 * Supplies a NetworkBoostRenameViewModel with six dependencies: boost configuration, boost status,
 * analytics, navigation, a boost location list and resource strings. Each static method assigns
 * one argument to one field of the given instance, so the methods share no state and can be called
 * in any order.
 */
package com.valmetro.mywifi.screens.network.rename;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.BoostLocations;
import com.valmetro.mywifi.service.platform.ResourceStrings;

/**
 * Injector class for {@link NetworkBoostRenameViewModel}
 */

public final class NetworkBoostRenameInjector {

    /** inject  boost configuration service */
    public static void injectBoostConfiguration(NetworkBoostRenameViewModel instance, BoostConfigurationService boostConfigurationService) {
        // Only the view model keeps the service after this returns, because this class has no
        // fields to hold it.
        instance.boostConfigurationService = boostConfigurationService;
    }

    /** inject analytics service */
    public static void injectAnalytics(NetworkBoostRenameViewModel instance, AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    /** inject navigation service */
    public static void injectNavigation(NetworkBoostRenameViewModel instance, NavigationService navigationService) {
        instance.navigationService = navigationService;
    }

    /** inject boost status service */
    public static void injectBoostStatus(NetworkBoostRenameViewModel instance, BoostStatusService boostStatusService) {
        instance.boostStatusService = boostStatusService;
    }

    /** inject boost location list provider */
    public static void injectErrorReporting(NetworkBoostRenameViewModel instance, BoostLocations locationListProvider) {
        instance.locationListProvider = locationListProvider;
    }

    public static void injectResource(NetworkBoostRenameViewModel instance, ResourceStrings resourceStrings) {
        // The resource strings go into the resourceStrings field. As with the other setters here,
        // this overwrites any earlier value and does not check for null.
        instance.resourceStrings = resourceStrings;
    }

}
