/*
 * Modem choices, each tied to a fixed integer from getValue rather than its ordinal: RG_FIBRE
 * returns 1 though its ordinal is 0.
 */
package com.valmetro.mywifi.service;

public enum SelectedModemType {
    RG_FIBRE(1),
    T3200(2),
    OLDER_MODEL(3),
    UNKNOWN(4);

    private final int value;

    SelectedModemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
