/*
 * Wires NativeSupportViewModel's eight service fields, covering analytics, customer summaries,
 * device information, language changes, links, navigation, strings and preferences, through static
 * setters that assign directly to those fields. The binder keeps no state and no setter depends on
 * another, so the shown code requires no call order. Each assignment is unchecked, so null is
 * stored as given and a second call replaces the first.
 */
package com.valmetro.mywifi.screens.support;

import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;

import app.boost.AppPreferences;

public final class NativeSupportBinder {

    public static void setAnalyticsService(NativeSupportViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    public static void setCustomerSummariesService(NativeSupportViewModel viewModel, CustomerSummariesService service) {
        viewModel.customerSummariesService = service;
    }

    public static void setDeviceInformationService(NativeSupportViewModel viewModel, DeviceInformationService service) {
        viewModel.deviceInformationService = service;
    }

    public static void setLanguageChangeService(NativeSupportViewModel viewModel, LanguageChangeService service) {
        viewModel.languageChangeService = service;
    }

    /**
     * The LinkProviderService is written to linkProviderService; the setter name refers to a
     * session, so trace this dependency by its field.
     */
    public static void setSessionService(NativeSupportViewModel viewModel, LinkProviderService service) {
        viewModel.linkProviderService = service;
    }

    public static void setNavigationService(NativeSupportViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * Stores ResourceStrings in stringService.
     */
    public static void setStringService(NativeSupportViewModel viewModel, ResourceStrings service) {
        viewModel.stringService = service;
    }

    /**
     * Stores the AppPreferences instance in userPreferencesService.
     */
    public static void setStateHandler(NativeSupportViewModel viewModel, AppPreferences service) {
        viewModel.userPreferencesService = service;
    }

}
