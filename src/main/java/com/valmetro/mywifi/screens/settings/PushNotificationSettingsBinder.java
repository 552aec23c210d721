/*
 * Injects the four services PushNotificationSettingsViewModel uses by assigning each straight into
 * a field of that view model. The setters are independent and keep no state, and a repeat call
 * overwrites the earlier value.
 */
package com.valmetro.mywifi.screens.settings;

import com.valmetro.mywifi.service.messaging.BffPushService;
import com.valmetro.mywifi.service.messaging.MessagingService;
import com.valmetro.mywifi.service.platform.AnalyticsService;

import app.boost.AppPreferences;

public final class PushNotificationSettingsBinder {

    public static void setAnalyticsService(PushNotificationSettingsViewModel viewModel, AnalyticsService service) {
        viewModel.analyticsService = service;
    }

    public static void setBffPushService(PushNotificationSettingsViewModel viewModel, BffPushService service) {
        viewModel.bffPushService = service;
    }

    public static void setMessagingService(PushNotificationSettingsViewModel viewModel, MessagingService service) {
        viewModel.messagingService = service;
    }

    /**
     * The pushDelivery argument is an AppPreferences instance and ends up in
     * userPreferencesService.
     */
    public static void setPushDelivery(PushNotificationSettingsViewModel viewModel, AppPreferences pushDelivery) {
        viewModel.userPreferencesService = pushDelivery;
    }

}
