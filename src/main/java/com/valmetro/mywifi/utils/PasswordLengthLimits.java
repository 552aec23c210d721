/*
 * Singleton with a private constructor, so INSTANCE is its only instance.
 */
package com.valmetro.mywifi.utils;

public final class PasswordLengthLimits {

    public static final PasswordLengthLimits INSTANCE = new PasswordLengthLimits();

    private PasswordLengthLimits() {
    }

    /**
     * Picks between two fixed limits, for example false gives 8 and true gives 30.
     */
    public final int passwordLengthLimit(boolean extended) {
        return extended ? 30 : 8;
    }
}
