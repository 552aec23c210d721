/*
 * Gives WelcomeKitHowDoIViewModel the same five services that WelcomeKitBinder supplies to
 * WelcomeKitViewModel, each assigned straight into a view model field. The setters hold no state
 * and do not call one another, so call order is free and a later call replaces an earlier value.
 */
package com.valmetro.mywifi.screens.support.welcome;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.AppPreferences;

public final class WelcomeKitHowDoIBinder {

    public static void setAnalyticsService(WelcomeKitHowDoIViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    public static void setLanguageChangeService(WelcomeKitHowDoIViewModel viewModel, LanguageChangeService service) {
        viewModel.languageChangeService = service;
    }

    public static void setNavigationService(WelcomeKitHowDoIViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * Writes the AppPreferences instance into userPreferencesService.
     */
    public static void setStateHandler(WelcomeKitHowDoIViewModel viewModel, AppPreferences service) {
        viewModel.userPreferencesService = service;
    }

    public static void setVaultService(WelcomeKitHowDoIViewModel viewModel, VaultService service) {
        viewModel.vaultService = service;
    }

}
