/*
 * Supplies ChangeAdminPasswordSettingsViewModel with its boost configuration, boost preferences
 * and navigation services through direct field assignment, one static setter each. No setter
 * validates its argument or depends on another, so they can run in any order and null is stored as
 * given.
 */
package com.valmetro.mywifi.screens.settings.booster;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostConfigurationService;

import app.boost.BoostPreferences;

public final class ChangeAdminPasswordSettingsBinder {

    public static void setBoostConfigurationService(ChangeAdminPasswordSettingsViewModel viewModel, BoostConfigurationService service) {
        viewModel.boostConfigurationService = service;
    }

    public static void setBoostPreferencesService(ChangeAdminPasswordSettingsViewModel viewModel, BoostPreferences service) {
        viewModel.boostPreferencesService = service;
    }

    public static void setNavigationService(ChangeAdminPasswordSettingsViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

}
