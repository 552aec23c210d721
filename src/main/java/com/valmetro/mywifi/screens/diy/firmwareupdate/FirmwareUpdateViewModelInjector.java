/*
 * Static setters fill the service fields of a FirmwareUpdateViewModel, each method assigning one
 * argument to one field of the target. The class keeps no state, checks nothing and enforces no
 * call order. A field keeps whatever value it had until its matching method runs, and a second
 * call overwrites the first. A null service is stored as given, while a null target throws
 * NullPointerException on the assignment. These assignments compile only because the fields are
 * visible from this package.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NetworkRebootService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.NetworkConnectivityService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class FirmwareUpdateViewModelInjector {

    public static void injectAnalyticsService(final FirmwareUpdateViewModel target, final AnalyticsService analyticsService) {
        target.analyticsService = analyticsService;
    }

    public static void injectBffNetworkStatusService(final FirmwareUpdateViewModel target, final BffNetworkStatusService bffNetworkStatusService) {
        target.bffNetworkStatusService = bffNetworkStatusService;
    }

    /**
     * Fills connectivityService, one of two NetworkConnectivityService fields on the target.
     */
    public static void injectConnectivityService(final FirmwareUpdateViewModel target, final NetworkConnectivityService connectivityService) {
        target.connectivityService = connectivityService;
    }

    public static void injectLanguageChangeService(final FirmwareUpdateViewModel target, final LanguageChangeService languageChangeService) {
        target.languageChangeService = languageChangeService;
    }

    public static void injectModemService(final FirmwareUpdateViewModel target, final ModemService modemService) {
        target.modemService = modemService;
    }

    public static void injectNavigationService(final FirmwareUpdateViewModel target, final NavigationService navigationService) {
        target.navigationService = navigationService;
    }

    /**
     * Writes the second NetworkConnectivityService field, networkConnectivityService, which
     * injectSecondaryDeviceProfile sets despite its name. The caller decides which instance goes
     * into each field, and passing the same one to both is allowed.
     */
    public static void injectSecondaryDeviceProfile(final FirmwareUpdateViewModel target, final NetworkConnectivityService networkConnectivityService) {
        target.networkConnectivityService = networkConnectivityService;
    }

    public static void injectNetworkRebootService(final FirmwareUpdateViewModel target, final NetworkRebootService networkRebootService) {
        target.networkRebootService = networkRebootService;
    }

    public static void injectVaultService(final FirmwareUpdateViewModel target, final VaultService vaultService) {
        target.vaultService = vaultService;
    }
}
