package com.valmetro.mywifi.screens.pause;

public final class PauseIdleState extends PauseItem {
    /**
     * Sole idle-state object. Callers use instance, since the constructor is private.
     */
    public static final PauseIdleState instance = new PauseIdleState();

    private PauseIdleState() {
        super(null);
    }
}
