/*
 * Three tracking kinds, each with a fixed int value. For RECOMMENDATION_ONLY_FILTER, getValue()
 * returns 3 though ordinal() returns 2.
 */
package com.valmetro.mywifi.screens.devices.list;

public enum TrackingType {
    SORTING_ORDER(0),

    PROFILE_DEVICES_FILTER(1),

    RECOMMENDATION_ONLY_FILTER(3);

    private final int value;

    private TrackingType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
