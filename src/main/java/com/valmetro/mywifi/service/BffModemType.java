/*
 * Modem types, each with a fixed supported flag: true for T3200, RG_FIBRE and NAH, false for
 * UNSUPPORTED, UNAVAILABLE and UNKNOWN.
 */
package com.valmetro.mywifi.service;

public enum BffModemType {
    T3200(true),
    RG_FIBRE(true),
    NAH(true),
    UNSUPPORTED(false),
    UNAVAILABLE(false),
    UNKNOWN(false);

    private final boolean supported;

    BffModemType(boolean supported) {
        this.supported = supported;
    }

    public final boolean isSupported() {
        return this.supported;
    }
}
