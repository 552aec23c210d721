/*
 * Screen event holding two final int indexes, first and second, fixed at construction with no
 * range or equality check.
 */
package com.valmetro.mywifi.screens.pause;

import app.account.ScreenEvent;

public final class IndexSwapEvent extends ScreenEvent {
    private final int first;
    private final int second;

    public IndexSwapEvent(int first, int second) {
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
