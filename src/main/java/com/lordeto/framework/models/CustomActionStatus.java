/*
 * Outcome of a custom action. Each constant's raw value matches its name exactly, so timedOut
 * gives "timedOut".
 */
package com.lordeto.framework.models;

public enum CustomActionStatus {

    success("success"),
    failed("failed"),
    cancel("cancel"),
    notImplemented("notImplemented"),
    timedOut("timedOut");

    private final String rawValue;

    CustomActionStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
