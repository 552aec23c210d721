/*
 * Shows a boost device starting up as a looping video with header texts, driven by view states
 * from BoostStartingViewModel. onCreateView inflates the step layout into the base container and
 * builds a player over a two-clip playlist: the configuring clip first, then the starting-check
 * clip. onViewCreated restores state and rewinds the current clip, and each render maps the stage
 * and firmwareMismatch onto the texts, the bottom buttons and the playing clip. The player and
 * viewBinding exist only between onCreateView and onDestroyView, so render, onViewCreated and the
 * data source helpers must only run in that window.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ScreenEvent
import app.ui.binding.BoostStepStartingBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController
import com.valmetro.mywifi.utils.ext.setTextRes
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog

class BoostStartingController(args: Bundle) :
    BaseBoostController<BoostStartingViewState, BoostStartingViewModel>(args) {

    companion object {
        private const val KEY_BOOST_INDEX = "boostIndex"
        private const val KEY_DESC = "description"
        private const val KEY_PRIMARY = "primary"
        private const val KEY_SECONDARY = "secondary"

        /**
         * Packs the boost index and three string resource ids into the arguments; the index is
         * read back below to build the view model.
         */
        fun newInstance(boostIndex: Int) = BoostStartingController(
            Bundle().apply {
                putInt(KEY_BOOST_INDEX, boostIndex)
                putInt(KEY_DESC, R.string.boost_starting_description)
                putInt(KEY_PRIMARY, R.string.boost_next)
                putInt(KEY_SECONDARY, R.string.boost_dont_see_blue_light)
            }
        )
    }

    override val viewModel = BoostStartingViewModel(args.getInt(KEY_BOOST_INDEX))

    /**
     * Set in onCreateView and cleared in onDestroyView; every !! access below assumes the view is
     * currently created.
     */
    private var viewBinding: BoostStepStartingBinding? = null
    private lateinit var player: SimpleExoPlayer

    /**
     * The factory lambda calls this only when the player opens the clip, so viewBinding must still
     * be set by then. It yields the same kind of source as the check helper below.
     */
    private fun createConfiguringDataSourceFactory(controller: BoostStartingController): DataSource {
        return RawResourceDataSource(controller.viewBinding!!.root.context)
    }

    private fun createCheckDataSourceFactory(controller: BoostStartingController): DataSource {
        return RawResourceDataSource(controller.viewBinding!!.root.context)
    }

    private fun showErrorDialog() {
        activity?.showErrorDialog(
            R.string.oops,
            R.string.boost_starting_error_message,
            onClickOk = viewModel::onRetryClicked,
            cancelable = false
        )
    }

    /**
     * Only BoostStartingErrorEvent gets extra handling, an analytics event and then the error
     * dialog; every event type is still handed to super afterwards.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is BoostStartingErrorEvent -> {
                viewModel.trackStillConfiguringError()
                showErrorDialog()
            }
        }
        super.onDialogShown(type)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewModel.restoreState()
        // With a single Long argument this seeks to position 0 in the current clip rather than to
        // a playlist index, so the clip the player is on restarts from its beginning.
        player.seekTo(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        viewBinding = BoostStepStartingBinding.inflate(inflater, baseViewBinding!!.topContainer, true)
        // REPEAT_MODE_ONE loops the configuring clip: an endless LoopingMediaSource inside the
        // playlist makes ExoPlayer's timeline comparison on the pending seek never end.
        val dataSourceFactoryCreatePairs = listOf(
            ConcatenatingMediaSource(
                ProgressiveMediaSource.Factory {
                    // Window 0 of the outer playlist: the configuring clip, wrapped in its own
                    // ConcatenatingMediaSource.
                    createConfiguringDataSourceFactory(this)
                }.createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.boost_configuring)))
            ),
            ProgressiveMediaSource.Factory {
                // Window 1: the starting-check clip, which render switches to once the stage is
                // DONE or DONE_MAX.
                createCheckDataSourceFactory(this)
            }.createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.boost_starting_check)))
        ).toTypedArray()
        val mediaSource = ConcatenatingMediaSource(*dataSourceFactoryCreatePairs)

        player = SimpleExoPlayer.Builder(viewBinding!!.root.context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            prepare(mediaSource)
            // This is a position of 1 ms in window 0, not a playlist index, so playback begins on
            // the configuring clip.
            seekTo(1)
        }

        viewBinding!!.boostStartingVideo.player = player

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The player is released before super and before the binding is cleared, while its view
        // still exists.
        player.release()
        super.onDestroyView(view)

        viewBinding = null
    }

    override fun render(viewState: BoostStartingViewState) {
        // Only DONE swaps in the ready texts; DONE_MAX falls through to the else branch and keeps
        // the firmware-updating or starting header.
        if (viewState.stage == BoostStartingStage.DONE) {
            viewBinding!!.boostStartingHeader.setTextRes(R.string.boost_ready_header)
            viewBinding!!.boostStartingSubheader.setVisibleOrGone(false)
            baseViewBinding!!.boostBottomDescription.setTextRes(R.string.boost_ready_description)
        } else {
            if (viewState.firmwareMismatch) {
                viewBinding!!.boostStartingHeader.setTextRes(R.string.boost_firmware_updating)
            } else {
                viewBinding!!.boostStartingHeader.setTextRes(R.string.boost_starting_header)
            }
        }

        if (viewState.stage == BoostStartingStage.DONE ||
            viewState.stage == BoostStartingStage.DONE_MAX) {
            // Window index 1 at its default position, so every render in a done stage restarts the
            // check clip, which REPEAT_MODE_ONE then loops.
            player.seekTo(1, C.TIME_UNSET)
            // Proceeding needs a done stage and matching firmware; for example, DONE with
            // firmwareMismatch true leaves the primary button disabled.
            baseViewBinding!!.boostBottomPrimary.isEnabled = !viewState.firmwareMismatch
        } else {
            baseViewBinding!!.boostBottomPrimary.isEnabled = false
        }
        // The secondary button appears only when the timer ran out (DONE_MAX), not on a normal
        // DONE.
        baseViewBinding!!.boostBottomSecondary.setVisibleOrGone(viewState.stage == BoostStartingStage.DONE_MAX)

        player.playWhenReady = true // Start video
    }
}
