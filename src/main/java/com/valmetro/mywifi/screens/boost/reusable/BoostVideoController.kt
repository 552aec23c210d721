/*
 * Plays a bundled raw video resource inside the shared boost screen layout, looping it and
 * starting playback once the screen change finishes. newInstance packs the video resource id and
 * the optional text and button ids into the args Bundle. onCreateView reads the video id, builds
 * an ExoPlayer over a progressive media source that reads raw resources, and attaches it to the
 * inflated player view. The player is created in onCreateView and released in onDestroyView, so
 * onAttach and onChangeEnded depend on onCreateView having run first.
 */
package com.valmetro.mywifi.screens.boost.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.valmetro.mywifi.screens.boost.BaseBoostController
import app.ui.binding.BoostVideoBinding
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

open class BoostVideoController(args: Bundle) :
    BaseBoostController<BoostVideoViewState, BoostVideoViewModel>(args) {

    override val viewModel: BoostVideoViewModel = BoostVideoViewModel()

    private var binding: BoostVideoBinding? = null

    private lateinit var player: SimpleExoPlayer

    /**
     * The media source factory calls this lazily whenever loading needs a new data source, so
     * binding must still be set at that point.
     */
    private fun createDataSource(): DataSource {
        return RawResourceDataSource(binding!!.root.context)
    }

    override fun onAttach(view: View) {
        // Restart the video when it has played to the end
        if (player.playbackState == 4) {
            player.seekTo(0)
        }
        super.onAttach(view)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Playback starts only once the controller's change animation has ended, not when the view
        // is created or attached.
        player.playWhenReady = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        // The video layout is inflated into the base layout's top container and attached there,
        // which is why the method returns the base root rather than this binding's root.
        binding = BoostVideoBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        // Media source factory backed by raw resource data sources
        val dataSourceFactory = ProgressiveMediaSource.Factory { createDataSource() }

        val videoLoc = RawResourceDataSource.buildRawResourceUri(args.getInt(VIDEO))
        val mediaItem: MediaSource = dataSourceFactory.createMediaSource(MediaItem.fromUri(videoLoc))
        player = SimpleExoPlayer.Builder(binding!!.root.context).build()
        // Repeat mode 2 is ExoPlayer's repeat-all mode, so the single media item loops.
        player.repeatMode = 2
        player.prepare(mediaItem)
        player.seekTo(1)

        binding!!.boostVideoPlayer.player = player

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // Released before the base teardown; if the view is created again, onCreateView builds a
        // fresh player.
        player.release()
        super.onDestroyView(view)
        binding = null
    }


    override fun render(viewState: BoostVideoViewState) {
    }

    companion object Factory {

        private const val VIDEO = "video"
        private const val DESCRIPTION = "description"
        private const val PRIMARY = "primary"
        private const val SECONDARY = "secondary"

        fun newInstance(
            animJsonResId: Int,
            descriptionRes: Int? = null,
            primaryButtonRes: Int? = null,
            secondaryButtonRes: Int? = null
        ): BoostVideoController {
            // Optional ids are written only when non-null, so a missing key in args means the
            // caller passed null, while the video id is always stored.
            return BoostVideoController(Bundle().apply {
                putInt(VIDEO, animJsonResId)
                descriptionRes?.let { putInt(DESCRIPTION, it) }
                primaryButtonRes?.let { putInt(PRIMARY, it) }
                secondaryButtonRes?.let { putInt(SECONDARY, it) }
            })
        }
    }
}
