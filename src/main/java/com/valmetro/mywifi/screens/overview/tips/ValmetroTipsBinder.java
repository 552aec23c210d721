/*
 * Wires five services into a ValmetroTipsViewModel by direct field assignment, one static method
 * per field. Each method writes a different field, so they can be called independently and in any
 * order. The view model's fields must be visible from this package for the assignments to compile.
 */
package com.valmetro.mywifi.screens.overview.tips;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.vault.VaultService;

/**
 * Static setters that inject dependencies into ValmetroTipsViewModel fields. They do no null check,
 * and repeat calls replace the earlier value.
 */
public final class ValmetroTipsBinder {
    public static void bindAnalyticsService(ValmetroTipsViewModel viewModel, AnalyticsService analyticsService) {
        viewModel.analyticsService = analyticsService;
    }

    public static void bindLanguageChangeService(ValmetroTipsViewModel viewModel, LanguageChangeService languageChangeService) {
        viewModel.languageChangeService = languageChangeService;
    }

    /**
     * The name does not mention the LinkProviderService type it takes; the value is stored in
     * linkProviderService. Trace it by that field rather than by the method name.
     */
    public static void bindPreferenceService(ValmetroTipsViewModel viewModel, LinkProviderService linkProviderService) {
        viewModel.linkProviderService = linkProviderService;
    }

    /**
     * Sets the tips view model's own navigationService; the overview binder's method of the same
     * name writes to a different view model.
     */
    public static void bindNavigationService(ValmetroTipsViewModel viewModel, NavigationService navigationService) {
        viewModel.navigationService = navigationService;
    }

    public static void bindVaultService(ValmetroTipsViewModel viewModel, VaultService vaultService) {
        viewModel.vaultService = vaultService;
    }
}
