package com.valmetro.mywifi.screens.pause;

public final class PauseActiveState extends PauseItem {

    /**
     * Single shared instance; the private constructor means identity comparison is enough.
     */
    public static final PauseActiveState instance = new PauseActiveState();

    private PauseActiveState() {
        // This state carries no data, so null is passed to the PauseItem constructor.
        super(null);
    }
}
