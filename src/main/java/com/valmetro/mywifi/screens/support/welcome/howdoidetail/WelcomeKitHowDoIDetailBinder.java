/*
 * Gives WelcomeKitHowDoIDetailViewModel its analytics, language change, navigation, preferences
 * and vault services, one static setter per field, matching the set used by the other welcome kit
 * binders. Each setter is one unchecked assignment, so null is stored unchanged and calling a
 * setter twice keeps only the second value; the setters need no particular order.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.AppPreferences;

public final class WelcomeKitHowDoIDetailBinder {

    public static void setAnalyticsService(WelcomeKitHowDoIDetailViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    public static void setLanguageChangeService(WelcomeKitHowDoIDetailViewModel viewModel, LanguageChangeService service) {
        viewModel.languageChangeService = service;
    }

    public static void setNavigationService(WelcomeKitHowDoIDetailViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * Places the AppPreferences object in userPreferencesService.
     */
    public static void setStateHandler(WelcomeKitHowDoIDetailViewModel viewModel, AppPreferences service) {
        viewModel.userPreferencesService = service;
    }

    public static void setVaultService(WelcomeKitHowDoIDetailViewModel viewModel, VaultService service) {
        viewModel.vaultService = service;
    }

}
