/*
 * Plain play and pause commands for a player.
 */
package app.player.callbacks;

public interface PlaybackControls {
    void play();

    void pause();
}
