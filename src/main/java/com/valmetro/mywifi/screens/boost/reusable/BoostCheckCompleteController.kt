/*
 * Shows a boost completion screen: it inflates its content into the base controller's top
 * container, loops a bundled raw video through ExoPlayer and sets the header from the title
 * argument. The player is built in onCreateView. It is started whenever a controller change
 * begins, rewound on attach if it had finished, and released in onDestroyView before the binding
 * is cleared. Creating the controller also creates BoostDoneViewModel, whose init starts the data
 * sync.
 */
package com.valmetro.mywifi.screens.boost.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScreenBoostDoneBinding
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostController

class BoostCheckCompleteController(args: Bundle) : BaseBoostController<BoostDoneViewState, BoostDoneViewModel>(args) {

    companion object Factory {
        /**
         * Only the title is always stored; the description and button resources go into the bundle
         * only when non-null, so code that reads these keys must treat them as optional.
         */
        fun newInstance(
                titleRes: Int,
                descriptionRes: Int? = null,
                primaryButtonRes: Int? = null,
                secondaryButtonRes: Int? = null) = BoostCheckCompleteController(
            Bundle().apply {
                putInt("title", titleRes)
                if (descriptionRes != null) {
                    putInt("description", descriptionRes)
                }
                if (primaryButtonRes != null) {
                    putInt("primary", primaryButtonRes)
                }
                if (secondaryButtonRes != null) {
                    putInt("secondary", secondaryButtonRes)
                }
            }
        )
    }
    private val doneViewModel: BoostDoneViewModel = BoostDoneViewModel()

    private var viewBinding: ScreenBoostDoneBinding? = null
    /**
     * Assigned in onCreateView; onAttach, onChangeStarted and onDestroyView all read it, so they
     * rely on onCreateView having run first or they throw UninitializedPropertyAccessException.
     */
    private lateinit var player: SimpleExoPlayer

    /**
     * Called from the media source factory lambda, so viewBinding must still be non-null whenever
     * the source opens a data source, or the double-bang throws.
     */
    private fun createDataSource() = RawResourceDataSource(viewBinding!!.root.context)

    override fun onAttach(view: View) {
        // Playback state 4: ended, rewind to the start
        if (player.playbackState == 4) {
            player.seekTo( 0)
        }
        super.onAttach(view)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler,
                                 changeType: ControllerChangeType) {
        // Playback is requested on every change start, whatever the change type.
        player.playWhenReady = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        viewBinding = ScreenBoostDoneBinding.inflate(
            inflater,
            baseViewBinding!!.topContainer,
            true,
        )

        val videoSource = com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory { createDataSource() }
            .createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.boost_check_complete)))
        player = SimpleExoPlayer.Builder(viewBinding!!.root.context).build().also { exoPlayer ->
            exoPlayer.repeatMode = 1
            exoPlayer.prepare(videoSource)
            // seekTo takes milliseconds, so playback starts positioned at 1 ms.
            exoPlayer.seekTo( 1)
        }

        viewBinding!!.boostCheckVideo.player = player

        viewBinding!!.boostDoneHeader.setText(args.getInt("title"))

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The player is released before super runs and before the binding is nulled, so it is
        // freed while its view still exists.
        player.release()
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: BoostDoneViewState) {
        // Add any Ui updates here
    }

    override val viewModel: BoostDoneViewModel
        get() = doneViewModel
}
