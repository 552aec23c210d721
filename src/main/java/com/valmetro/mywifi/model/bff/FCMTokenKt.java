/*
 * Holds the constant PLATFORM string that names this client's platform.
 */
package com.valmetro.mywifi.model.bff;

public final class FCMTokenKt {
    public static final String PLATFORM = "android";
}
