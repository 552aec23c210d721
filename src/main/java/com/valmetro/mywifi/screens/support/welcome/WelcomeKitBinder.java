/*
 * Gives WelcomeKitViewModel its analytics, language change, navigation, preferences and vault
 * services by direct field assignment, one static setter each. No setter checks its argument or
 * depends on another, so they may run in any order, null is stored as is, and repeat calls
 * overwrite.
 */
package com.valmetro.mywifi.screens.support.welcome;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.AppPreferences;

public final class WelcomeKitBinder {

    public static void setAnalyticsService(WelcomeKitViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    public static void setLanguageChangeService(WelcomeKitViewModel viewModel, LanguageChangeService service) {
        viewModel.languageChangeService = service;
    }

    public static void setNavigationService(WelcomeKitViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * Stores the AppPreferences object in userPreferencesService.
     */
    public static void setStateHandler(WelcomeKitViewModel viewModel, AppPreferences service) {
        viewModel.userPreferencesService = service;
    }

    public static void setVaultService(WelcomeKitViewModel viewModel, VaultService service) {
        viewModel.vaultService = service;
    }

}
