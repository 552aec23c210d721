/*
 * Static setters that each store one service reference into a matching field of a
 * MigrateToCujoViewModel. The three write distinct fields and read nothing, so calling them in any
 * order gives the same result.
 */
package com.valmetro.mywifi.screens.migratetocujo;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.vault.VaultService;

public final class MigrateToCujoInjector {

    public static void setAnalyticsService(MigrateToCujoViewModel instance,
            AnalyticsService service) {
        instance.analyticsService = service;
    }

    public static void setNavigationService(MigrateToCujoViewModel instance,
            NavigationService service) {
        instance.navigationService = service;
    }

    public static void setVaultService(MigrateToCujoViewModel instance, VaultService service) {
        instance.vaultService = service;
    }
}
