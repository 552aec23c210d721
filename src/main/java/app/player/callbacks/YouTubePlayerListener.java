/*
 * Callbacks from a YouTubePlayer for its setup, playback time, duration, state, playback rate,
 * video id, loaded fraction, quality, API changes and errors. Each callback receives the player
 * that raised it, so one listener can serve several players.
 */
package app.player.callbacks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public interface YouTubePlayerListener {

    void onInitialized(YouTubePlayer youTubePlayer);

    /**
     * The playback position is given in seconds as a float.
     */
    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);

    void onVideoDuration(YouTubePlayer youTubePlayer, float duration);

    void onStateChanged(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    void onPlaybackRateChanged(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate);

    void onApiChanged(YouTubePlayer youTubePlayer);

    void onVideoId(YouTubePlayer youTubePlayer, String videoId);

    void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction);

    void onPlaybackQualityChanged(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality);

    void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error);
}
