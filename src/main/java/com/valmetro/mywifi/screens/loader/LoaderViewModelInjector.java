/*
 * Static setters wire session, preference, status, flow, navigation and storage services into a
 * LoaderViewModel, one field per method. Each method is a single assignment with no checks and no
 * state shared with the others. The calls can therefore run in any order, null arguments are
 * stored as null, and a null target throws NullPointerException. The target's fields are written
 * directly, which requires them to be visible in this package.
 */
package com.valmetro.mywifi.screens.loader;

import app.boost.UserSession;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.BffDeviceStatusService;
import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CustomerSummariesService;
import com.valmetro.mywifi.service.DataUsageService;
import com.valmetro.mywifi.service.ModemService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.NotificationService;
import com.valmetro.mywifi.service.boost.BoostSyncFlowService;
import com.valmetro.mywifi.service.diy.BaseSetupFlowService;
import com.valmetro.mywifi.service.hub.HubOnBoardingFlowService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class LoaderViewModelInjector {

    public static void injectAddOnsService(final LoaderViewModel target, final AddOnsService addOnsService) {
        target.addOnsService = addOnsService;
    }

    public static void injectAnalyticsService(final LoaderViewModel target, final AnalyticsService analyticsService) {
        target.analyticsService = analyticsService;
    }

    /**
     * Stores the UserSession in the field of the same name, whereas LoginViewModelInjector puts a
     * UserSession into a field called authPreferencesService.
     */
    public static void injectUserSession(final LoaderViewModel target, final UserSession userSession) {
        target.userSession = userSession;
    }

    public static void injectBaseSetupFlowService(final LoaderViewModel target, final BaseSetupFlowService baseSetupFlowService) {
        target.baseSetupFlowService = baseSetupFlowService;
    }

    /**
     * The device status and network status services go into separate fields,
     * bffDeviceStatusService and bffNetworkStatusService, and setting one leaves the other
     * untouched.
     */
    public static void injectBffDeviceStatusService(final LoaderViewModel target, final BffDeviceStatusService bffDeviceStatusService) {
        target.bffDeviceStatusService = bffDeviceStatusService;
    }

    public static void injectBffNetworkStatusService(final LoaderViewModel target, final BffNetworkStatusService bffNetworkStatusService) {
        target.bffNetworkStatusService = bffNetworkStatusService;
    }

    public static void injectBoostSyncFlowService(final LoaderViewModel target, final BoostSyncFlowService boostSyncFlowService) {
        target.boostSyncFlowService = boostSyncFlowService;
    }

    public static void injectCustomerSummariesService(final LoaderViewModel target, final CustomerSummariesService customerSummariesService) {
        target.customerSummariesService = customerSummariesService;
    }

    public static void injectDataUsageService(final LoaderViewModel target, final DataUsageService dataUsageService) {
        target.dataUsageService = dataUsageService;
    }

    public static void injectHubOnBoardingFlowService(final LoaderViewModel target, final HubOnBoardingFlowService hubOnBoardingFlowService) {
        target.hubOnBoardingFlowService = hubOnBoardingFlowService;
    }

    /**
     * Takes a ModemService and writes modemService; the method name mentions a session service,
     * but the parameter type and target field are the modem ones.
     */
    public static void injectSessionService(final LoaderViewModel target, final ModemService modemService) {
        target.modemService = modemService;
    }

    public static void injectNavigationService(final LoaderViewModel target, final NavigationService navigationService) {
        target.navigationService = navigationService;
    }

    public static void injectNotificationService(final LoaderViewModel target, final NotificationService notificationService) {
        target.notificationService = notificationService;
    }

    /**
     * The parameter uses the fully qualified app.boost.AppPreferences because that type is not
     * among this file's imports; it is the same type that LoginViewModelInjector imports.
     */
    public static void injectAppPreferences(final LoaderViewModel target, final app.boost.AppPreferences appPreferences) {
        target.appPreferences = appPreferences;
    }

    public static void injectVaultService(final LoaderViewModel target, final VaultService vaultService) {
        target.vaultService = vaultService;
    }
}
