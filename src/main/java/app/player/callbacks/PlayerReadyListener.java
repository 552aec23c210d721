/*
 * Receives the YouTubePlayer once it reports ready.
 */
package app.player.callbacks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface PlayerReadyListener {
    void onReady(YouTubePlayer youTubePlayer);
}
