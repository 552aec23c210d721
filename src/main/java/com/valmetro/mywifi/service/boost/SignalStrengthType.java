/*
 * Signal-strength grades, each paired with a fixed int code from -1 for UNSUPPORTED up to 4.
 */
package com.valmetro.mywifi.service.boost;

public enum SignalStrengthType {
    UNSUPPORTED(-1),
    NO_SIGNAL(0),
    POOR_SIGNAL(1),
    GOOD_SIGNAL(2),
    EXCELLENT_SIGNAL(3),
    TOO_CLOSE_SIGNAL(4);

    private final int value;

    SignalStrengthType(int value) {
        this.value = value;
    }
}
