package app.player.callbacks;

import app.player.VideoPlayer;

/**
 * Receives the player instance once it reports being ready.
 */
public interface PlayerReadyListener {
    void onReady(VideoPlayer youTubePlayer);
}
