/*
 * Log levels, each with a display name and a numeric raw value that rises with severity.
 */
package com.lordeto.framework.logs;

public enum LogLevel {
    Debug(0, "Debug"),
    Info(1, "Info"),
    Warning(99, "Warning"),
    Error(255, "Error");

    public final int rawValue;
    public final String rawName;

    LogLevel(final int rawValue, final String rawName) {
        this.rawValue = rawValue;
        this.rawName = rawName;
    }

}
