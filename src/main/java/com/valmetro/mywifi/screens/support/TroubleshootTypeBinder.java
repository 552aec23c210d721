/*
 * Injects the ten services TroubleshootTypeViewModel reads, from analytics and the API provider
 * through modem, connectivity, remote config and vault, by assigning each setter argument to the
 * matching view model field. Every setter is a single unchecked assignment, so null is stored as
 * given and a repeat call overwrites the previous value. The setters share no state and do not
 * call one another, so the shown code requires no order among them.
 */
package com.valmetro.mywifi.screens.support;

import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.platform.RemoteConfigService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.vault.VaultService;

import app.boost.UserSession;

public final class TroubleshootTypeBinder {

    public static void setAnalyticsService(TroubleshootTypeViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    /**
     * The UserSession argument ends up in authPreferencesService, so code reading that field gets
     * this session object.
     */
    public static void setEventHandler(TroubleshootTypeViewModel viewModel, UserSession service) {
        viewModel.authPreferencesService = service;
    }

    public static void setBffApiProvider(TroubleshootTypeViewModel viewModel, BffApiProvider service) {
        viewModel.bffApiProvider = service;
    }

    public static void setCustomerSummariesService(TroubleshootTypeViewModel viewModel, CustomerSummariesService service) {
        viewModel.customerSummariesService = service;
    }

    public static void setLanguageChangeService(TroubleshootTypeViewModel viewModel, LanguageChangeService service) {
        viewModel.languageChangeService = service;
    }

    /**
     * Writes the LinkProviderService into linkProviderService; the setter is named for a session.
     */
    public static void setSessionService(TroubleshootTypeViewModel viewModel, LinkProviderService service) {
        viewModel.linkProviderService = service;
    }

    public static void setModemService(TroubleshootTypeViewModel viewModel, ModemService service) {
        viewModel.modemService = service;
    }

    public static void setNavigationService(TroubleshootTypeViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

    /**
     * A NetworkConnectivityService is stored in networkConnectivityService; the setter name speaks
     * of phone support, so look this dependency up by its field.
     */
    public static void setPhoneSupportService(TroubleshootTypeViewModel viewModel, NetworkConnectivityService service) {
        viewModel.networkConnectivityService = service;
    }

    /**
     * Stores the RemoteConfigService in remoteConfigService; the setter is named for connectivity.
     */
    public static void setConnectivityService(TroubleshootTypeViewModel viewModel, RemoteConfigService service) {
        viewModel.remoteConfigService = service;
    }

    public static void setVaultService(TroubleshootTypeViewModel viewModel, VaultService service) {
        viewModel.vaultService = service;
    }

}
