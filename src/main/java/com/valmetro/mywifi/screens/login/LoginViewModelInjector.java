/*
 * Static setters fill a LoginViewModel's service fields with one assignment each, with no
 * validation, no shared state and no required order. Several method names do not match what they
 * receive, so the parameter type and target field, not the name, show which dependency a call
 * sets.
 */
package com.valmetro.mywifi.screens.login;

import app.boost.AppPreferences;
import app.boost.UserSession;
import com.valmetro.mywifi.service.AddOnsService;
import com.valmetro.mywifi.service.AuthorizationService;
import com.valmetro.mywifi.service.LogoutService;
import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.CredentialSmartLock;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.ResourceStrings;
import com.valmetro.mywifi.service.vault.VaultService;

public final class LoginViewModelInjector {

    public static void injectAddOnsService(final LoginViewModel target, final AddOnsService addOnsService) {
        target.addOnsService = addOnsService;
    }

    public static void injectAnalyticsService(final LoginViewModel target, final AnalyticsService analyticsService) {
        target.analyticsService = analyticsService;
    }

    /**
     * A UserSession lands in authPreferencesService, so view model code that reads that field gets
     * the session object.
     */
    public static void injectUserSession(final LoginViewModel target, final UserSession userSession) {
        target.authPreferencesService = userSession;
    }

    public static void injectAuthorizationService(final LoginViewModel target, final AuthorizationService authorizationService) {
        target.authorizationService = authorizationService;
    }

    /**
     * Stores a PerformanceTracer in customTraceService, whatever the method name says.
     */
    public static void injectPlatformConnectivityService(final LoginViewModel target, final PerformanceTracer customTraceService) {
        target.customTraceService = customTraceService;
    }

    /**
     * Takes a LinkProviderService and writes linkProviderService, despite the auth wording of the
     * method name.
     */
    public static void injectPlatformAuthService(final LoginViewModel target, final LinkProviderService linkProviderService) {
        target.linkProviderService = linkProviderService;
    }

    public static void injectLogoutService(final LoginViewModel target, final LogoutService logoutService) {
        target.logoutService = logoutService;
    }

    public static void injectNavigationService(final LoginViewModel target, final NavigationService navigationService) {
        target.navigationService = navigationService;
    }

    /**
     * Stores a CredentialSmartLock in smartLockService; no storage service type is involved.
     */
    public static void injectPlatformStorageService(final LoginViewModel target, final CredentialSmartLock smartLockService) {
        target.smartLockService = smartLockService;
    }

    /**
     * Writes a ResourceStrings into stringService, the same name and type pairing used by the main
     * and TechSee-screen injectors.
     */
    public static void injectPlatformRegionService(final LoginViewModel target, final ResourceStrings stringService) {
        target.stringService = stringService;
    }

    /**
     * AppPreferences goes into userPreferencesService, not into a field named appPreferences as it
     * does in the loader and main injectors.
     */
    public static void injectAppPreferences(final LoginViewModel target, final AppPreferences userPreferencesService) {
        target.userPreferencesService = userPreferencesService;
    }

    public static void injectVaultService(final LoginViewModel target, final VaultService vaultService) {
        target.vaultService = vaultService;
    }
}
