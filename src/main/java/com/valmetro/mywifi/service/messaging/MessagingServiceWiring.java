/*
 * Each static method stores one collaborator straight into a field of the given MessagingService,
 * with no checks. A null service throws NullPointerException, and a null collaborator is stored as
 * given. setMessageSink fills notificationBuilderService, and setRemoteMessageSink fills
 * userPreferencesService.
 */
package com.valmetro.mywifi.service.messaging;

import com.valmetro.mywifi.service.platform.AnalyticsService;
import app.boost.AppPreferences;

/* Assigns the dependencies of a MessagingService. */
public final class MessagingServiceWiring {
    public static void setAnalyticsService(MessagingService service, AnalyticsService analyticsService) {
        service.analyticsService = analyticsService;
    }

    public static void setBffPushService(MessagingService service, BffPushService bffPushService) {
        service.bffPushService = bffPushService;
    }

    public static void setMessageSink(MessagingService service, NotificationHelper messageSink) {
        service.notificationBuilderService = messageSink;
    }

    public static void setRemoteMessageSink(MessagingService service, AppPreferences remoteSink) {
        service.userPreferencesService = remoteSink;
    }
}
