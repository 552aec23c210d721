/*
 * Lists the outcomes a custom action can end with, each paired with the camel-case string
 * getRawValue returns.
 */
package com.lordeto.framework.resolution;

public enum CustomActionStatus {

    Success("success"),
    Failed("failed"),
    NotImplemented("notImplemented"),
    TimedOut("timedOut");

    private final String value;

    CustomActionStatus(String val) {
        value = val;
    }

    public String getRawValue() {
        return value;
    }

}
