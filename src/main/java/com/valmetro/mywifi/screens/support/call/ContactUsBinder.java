/*
 * Injects ContactUsViewModel's analytics, link, navigation, connectivity and vault services by
 * assigning each straight into the view model. The setters are independent single assignments with
 * no checks, so order does not matter and null is kept as given.
 */
package com.valmetro.mywifi.screens.support.call;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class ContactUsBinder {

    public static void setAnalyticsService(ContactUsViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    /**
     * The LinkProviderService is placed in linkProviderService; the setter is named for a session.
     */
    public static void setSessionService(ContactUsViewModel viewModel, LinkProviderService service) {
        viewModel.linkProviderService = service;
    }

    public static void setNavigationService(ContactUsViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * Puts the NetworkConnectivityService into networkConnectivityService; the setter is named for
     * phone support.
     */
    public static void setPhoneSupportService(ContactUsViewModel viewModel, NetworkConnectivityService service) {
        viewModel.networkConnectivityService = service;
    }

    public static void setVaultService(ContactUsViewModel viewModel, VaultService service) {
        viewModel.vaultService = service;
    }

}
