package com.valmetro.mywifi.screens.pause;

/**
 * Only instance of the resuming state; the private constructor blocks any other instance.
 */
public final class PauseResumingState extends PauseItem {

    public static final PauseResumingState instance = new PauseResumingState();

    private PauseResumingState() {
        super(null);
    }
}
