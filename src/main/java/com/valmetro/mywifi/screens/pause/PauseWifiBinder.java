/*
 * Injects services into a PauseWifiViewModel by assigning each argument straight to a field, one
 * static method per dependency. Every method writes a distinct field, so the calls are independent
 * and their order does not matter. There is no null check, and calling a method again replaces the
 * earlier reference. The binder holds no state, and the fields it writes must be visible from this
 * package. Some method names differ from the type they store, so match them by parameter type.
 */
package com.valmetro.mywifi.screens.pause;

import app.boost.AppPreferences;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.DeviceGroupsService;
import com.valmetro.mywifi.service.DeviceListService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.TranslationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.DeviceInformationService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ShareService;

public final class PauseWifiBinder {
    /**
     * Writes only this view model's analyticsService; the overview and tips binders have methods
     * of the same name that target their own view models.
     */
    public static void bindAnalyticsService(PauseWifiViewModel viewModel, AnalyticsService analyticsService) {
        viewModel.analyticsService = analyticsService;
    }

    /**
     * The device status and network status services go to two separate fields, so either can be
     * bound without the other.
     */
    public static void bindBffDeviceStatusService(PauseWifiViewModel viewModel, BffDeviceStatusService bffDeviceStatusService) {
        viewModel.bffDeviceStatusService = bffDeviceStatusService;
    }

    public static void bindBffNetworkStatusService(PauseWifiViewModel viewModel, BffNetworkStatusService bffNetworkStatusService) {
        viewModel.bffNetworkStatusService = bffNetworkStatusService;
    }

    public static void bindDeviceGroupsService(PauseWifiViewModel viewModel, DeviceGroupsService deviceGroupsService) {
        viewModel.deviceGroupsService = deviceGroupsService;
    }

    public static void bindDeviceInformationService(PauseWifiViewModel viewModel, DeviceInformationService deviceInformationService) {
        viewModel.deviceInformationService = deviceInformationService;
    }

    public static void bindDeviceListService(PauseWifiViewModel viewModel, DeviceListService deviceListService) {
        viewModel.deviceListService = deviceListService;
    }

    public static void bindLanguageChangeService(PauseWifiViewModel viewModel, LanguageChangeService languageChangeService) {
        viewModel.languageChangeService = languageChangeService;
    }

    /**
     * Takes a LinkProviderService and stores it in linkProviderService; the method name refers to
     * a preference service that is not used here.
     */
    public static void bindPreferenceService(PauseWifiViewModel viewModel, LinkProviderService linkProviderService) {
        viewModel.linkProviderService = linkProviderService;
    }

    public static void bindNavigationService(PauseWifiViewModel viewModel, NavigationService navigationService) {
        viewModel.navigationService = navigationService;
    }

    /**
     * Takes a ShareService and stores it in shareService, matching the overview binder's method of
     * the same name.
     */
    public static void bindConnectivityService(PauseWifiViewModel viewModel, ShareService shareService) {
        viewModel.shareService = shareService;
    }

    /**
     * translationService is filled only by this binder; neither the overview nor the tips binder
     * has a TranslationService field to set.
     */
    public static void bindTranslationService(PauseWifiViewModel viewModel, TranslationService translationService) {
        viewModel.translationService = translationService;
    }

    /**
     * Takes AppPreferences but stores it in a field named userPreferencesService. The overview
     * binder keeps the same type in appPreferences.
     */
    public static void bindDisplayService(PauseWifiViewModel viewModel, AppPreferences userPreferencesService) {
        viewModel.userPreferencesService = userPreferencesService;
    }

}
