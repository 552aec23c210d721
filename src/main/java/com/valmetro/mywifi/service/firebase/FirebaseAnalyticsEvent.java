/*
 * Pairs each analytics event constant with a fixed name string, which getEventName returns
 * unchanged.
 */
package com.valmetro.mywifi.service.firebase;

public enum FirebaseAnalyticsEvent {
    NOTIFICATION_OPEN("fa_notification_open");
    
    private final String eventName;

    FirebaseAnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
