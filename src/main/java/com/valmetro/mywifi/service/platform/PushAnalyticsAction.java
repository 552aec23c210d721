/*
 * Pairs each push notification event with a short action code string, stored in a final field and
 * returned unchanged by getActionName. The codes do not follow declaration order, so ordinal()
 * cannot stand in for them.
 */
package com.valmetro.mywifi.service.platform;

public enum PushAnalyticsAction {
    ADOBE_PUSH_NOTIFICATION_IMPRESSION_EVENT("7"),
    ADOBE_PUSH_NOTIFICATION_CLICK_EVENT("2"),
    ADOBE_PUSH_NOTIFICATION_OPEN_EVENT("1");

    private final String actionName;

    PushAnalyticsAction(String actionName) {
        this.actionName = actionName;
    }
    public final String getActionName() {
        return actionName;
    }

}
