/*
 * Immutable event carrying two ints that the constructor sets once and getters expose; any int
 * values, including negative ones, are accepted unchecked.
 */
package com.valmetro.mywifi.screens.diy.ont;

import app.account.ScreenEvent;

public final class OntIndexPair extends ScreenEvent {
    public final int getSecondValue() {
        return secondValue;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    private final int firstValue;
    private final int secondValue;

    public OntIndexPair(int firstValue, int secondValue) {
        super();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
