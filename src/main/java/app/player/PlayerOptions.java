package app.player;

/**
 * Chainable set of boolean options for the player; each setter returns this same instance.
 */
public interface PlayerOptions {
    /**
     * Each setter returns this same instance, so calls can be chained; the effect of each flag is
     * not defined here.
     */
    PlayerOptions setFlagE(boolean ok);
    PlayerOptions setFlagG(boolean ok);
    PlayerOptions setFlagH(boolean ok);
    PlayerOptions setFlagO(boolean ok);
    PlayerOptions setFlagQ(boolean ok);
    PlayerOptions setFlagR(boolean ok);
}
