/*
 * Hands FixItViewModel its five dependencies by writing each argument directly into a view model
 * field. No setter checks its input or relies on another, so null is stored as given and repeat
 * calls overwrite.
 */
package com.valmetro.mywifi.screens.support;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;

import app.boost.AppPreferences;
import app.boost.UserSession;

public final class FixItBinder {

    public static void setAnalyticsService(FixItViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    /**
     * The UserSession is stored in featureFlags, so code reading featureFlags gets this session
     * object.
     */
    public static void setEventHandler(FixItViewModel viewModel, UserSession service) {
        viewModel.featureFlags = service;
    }

    public static void setSessionService(FixItViewModel viewModel, LinkProviderService service) {
        viewModel.linkProviderService = service;
    }

    public static void setNavigationService(FixItViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * AppPreferences goes into userPreferencesService.
     */
    public static void setStateHandler(FixItViewModel viewModel, AppPreferences service) {
        viewModel.userPreferencesService = service;
    }

}
