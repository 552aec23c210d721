package app.player.callbacks;

import app.player.VideoPlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

/**
 * Every callback gets the player that raised it, so one listener instance can serve several
 * players.
 */
public interface YouTubePlayerListener {

    void onInitialized(VideoPlayer youTubePlayer);

    /**
     * Position arrives as a float number of seconds, not whole seconds.
     */
    void onCurrentSecond(VideoPlayer youTubePlayer, float second);

    void onVideoDuration(VideoPlayer youTubePlayer, float duration);

    void onStateChanged(VideoPlayer youTubePlayer, PlayerConstants.PlayerState state);

    void onPlaybackRateChanged(VideoPlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate);

    void onApiChanged(VideoPlayer youTubePlayer);

    void onVideoId(VideoPlayer youTubePlayer, String videoId);

    void onVideoLoadedFraction(VideoPlayer youTubePlayer, float loadedFraction);

    void onPlaybackQualityChanged(VideoPlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality);

    void onError(VideoPlayer youTubePlayer, PlayerConstants.PlayerError error);
}
