/*
 * Screen event carrying two ints, fixed in the constructor and read back through getters, so a
 * created pair never changes.
 */
package com.valmetro.mywifi.service;

import app.account.ScreenEvent;

public final class IntPair extends ScreenEvent {

    private final int first;
    private final int second;

    public IntPair(final int first, final int second) {
        super();
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}
