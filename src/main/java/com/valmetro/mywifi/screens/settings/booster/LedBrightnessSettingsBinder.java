/*
 * Supplies LedBrightnessSettingsViewModel with analytics, brightness, status and navigation
 * services, one static setter per view model field. Each setter is a single assignment with no
 * checks, so a null argument clears the field and calling a setter again replaces its earlier
 * value. The binder holds no state, so the setters can be called in any order.
 */
package com.valmetro.mywifi.screens.settings.booster;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.boost.BoostBrightnessService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

public final class LedBrightnessSettingsBinder {

    public static void setAnalyticsService(LedBrightnessSettingsViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    public static void setBoostBrightnessService(LedBrightnessSettingsViewModel viewModel, BoostBrightnessService service) {
        viewModel.boostBrightnessService = service;
    }

    public static void setBoostStatusService(LedBrightnessSettingsViewModel viewModel, BoostStatusService service) {
        viewModel.boostStatusService = service;
    }

    public static void setNavigationService(LedBrightnessSettingsViewModel viewModel, NavigationService service) {
        viewModel.navigationService = service;
    }

}
