/*
 * A ScreenEvent that carries one int index, set once in the constructor.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail;

import app.account.ScreenEvent;

public final class BoosterSectionItem extends ScreenEvent {
    /**
     * The index is final and unchecked, so any int, including a negative one, is kept as given.
     */
    private final int index;

    public BoosterSectionItem(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
