/*
 * Shows a YouTube video in an embedded player, taking the video id and start offset from its
 * bundle and loading them once the player reports ready. Until then the player and its tracker
 * stay null, so the play and pause calls on attach, detach and render do nothing. render works
 * with the view model's connectivity state: going offline while playing stores PLAYING and pauses,
 * and coming back online resumes that video. The fullscreen listener switches orientation, window
 * flags and app bar, and keeps the flag that handleBack reads. Player errors become a dialog event
 * in the view model, and retry dismisses it.
 */
package com.valmetro.mywifi.screens.youtube

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.main.MainActivity
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase
import app.ui.binding.YoutubePlayerBinding

class YouTubeController(val bundle: Bundle) : BaseScreenController<YoutubeViewState, YouTubeViewModel>() {

    override val viewModel = YouTubeViewModel()
    override val titleView: ViewHelperBase = ToolbarNameInt(R.string.back)
    override val toolbarIcon = ToolbarIcon.Back
    val hasToolbarBack = true
    override val isInteractive = false
    override val isDialogAllowed = false
    private var binding: YoutubePlayerBinding? = null
    private var youTubePlayer: YouTubePlayer? = null
    private var playerTracker: YouTubePlayerTracker? = null
    /**
     * Set only by the fullscreen listener; handleBack reads it to leave fullscreen before going
     * back.
     */
    private var fullscreen = false

    companion object {
        /**
         * onReady reads these keys; if one is missing it falls back to an empty id or a 0f offset.
         */
        fun newInstance(videoId: String, skipTime: Float) = YouTubeController(Bundle().also {
            it.putString("videoId", videoId)
            it.putFloat("skipTime", skipTime)
        })
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = YoutubePlayerBinding.inflate(inflater, container, false)
        binding!!.youtubePlayerView.run {
            (activity as AppCompatActivity).lifecycle.addObserver(this)
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // onReady can arrive after the controller is destroyed; returning then stops a
                    // dead screen from keeping the player or loading a video.
                    if (isDestroyed) return

                    this@YouTubeController.youTubePlayer = youTubePlayer
                    // The tracker records the player's state, so render can check whether the
                    // video is playing when the connection drops.
                    playerTracker = YouTubePlayerTracker().also { youTubePlayer.addListener(it) }
                    youTubePlayer.loadVideo(
                        bundle.getString("videoId", ""),
                        bundle.getFloat("skipTime", 0f)
                    )
                    // Registered only after the player is ready, so the fullscreen callbacks
                    // always have a player to work with.
                    setupFullscreenListener()
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
                    // The view model emits a YouTubeErrorEvent, which onDialogShown turns into the
                    // error dialog.
                    viewModel.reportError()
                }
            })
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(binding!!.youtubePlayerView)
        binding!!.youtubePlayerView.release()
        binding = null
    }

    override fun onAttach(view: View) {
        // Before onReady this is null, so the first playback comes from loadVideo, not from here.
        youTubePlayer?.play()
        super.onAttach(view)
    }

    override fun onDetach(view: View) {
        youTubePlayer?.pause()
        super.onDetach(view)
    }

    override fun render(viewState: YoutubeViewState) {
        when {
            // Offline: remember that the video was playing and pause it
            !viewState.isInternetAvailable -> if (playerTracker?.state == PlayerState.PLAYING) {
                viewModel.updatePlayerState(PlayerState.PLAYING)
                youTubePlayer?.pause()
            }
            // Back online: resume the video that was playing
            viewState.lastState == PlayerState.PLAYING -> {
                // For example: offline while playing stores PLAYING; the next online state still
                // carries it, so this branch runs, sets BUFFERING and calls play. A later render
                // with BUFFERING matches neither branch, so play is not called again.
                viewModel.updatePlayerState(PlayerState.BUFFERING)
                youTubePlayer?.play()
            }
        }
    }

    private fun setupFullscreenListener() {
        binding!!.youtubePlayerView.addFullscreenListener(object : FullscreenListener {

            // Leaving fullscreen: portrait, window flags and app bar restored
            override fun onExitFullscreen() {
                fullscreen = false
                (activity as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                (activity as MainActivity).viewBinding?.let {
                    it.appBar?.show()
                }
            }

            // Entering fullscreen: landscape, fullscreen window and hidden app bar
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                fullscreen = true
                (activity as AppCompatActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                (activity as MainActivity).viewBinding?.let {
                    it.appBar?.setGone()
                }
            }

        })
    }

    override fun handleBack(): Boolean {
        if (fullscreen) {
            // Toggling fires onExitFullscreen, which restores orientation and app bar;
            // super.handleBack still runs and gives the result.
            youTubePlayer?.toggleFullscreen()
        }
        return super.handleBack()
    }

    override fun onDialogShown(type: ScreenEvent) {
        if (type is YouTubeErrorEvent) {
            showErrorDialog()
        }
        super.onDialogShown(type)
    }

    private fun showErrorDialog() {
        activity?.let {
            // Retry only emits a DismissEvent from the view model; it does not reload the video.
            it.showErrorDialog(R.string.error, R.string.error_something_went_wrong, {
                viewModel.retry()
            }, false)
        }
    }
}
