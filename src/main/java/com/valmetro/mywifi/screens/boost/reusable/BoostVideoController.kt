package com.valmetro.mywifi.screens.boost.reusable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.c_2
import com.google.android.exoplayer2.h_2
import com.google.android.exoplayer2.u0_2
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.valmetro.mywifi.screens.boost.BaseBoostController
import app.ui.binding.BoostVideoBinding
import f5.l_2
import v5.f_2
import y5.i_2

open class BoostVideoController(args: Bundle) :
    BaseBoostController<BoostVideoViewState, BoostVideoViewModel>(args) {

    override val viewModel: BoostVideoViewModel = BoostVideoViewModel()

    private var binding: BoostVideoBinding? = null

    private lateinit var player: u0_2

    private fun createDataSource(): i_2 {
        return RawResourceDataSource(binding!!.root.context)
    }

    override fun onAttach(view: View) {
        // Restart the video when it has played to the end
        if (player.z() == 4) {
            player.a0(0)
        }
        super.onAttach(view)
    }

    override fun onChangeEnded(changeHandler: c_2, changeType: ControllerChangeType) {
        player.u(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        binding = BoostVideoBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        // Media source factory backed by raw resource data sources
        val dataSourceFactory: l_2.b_2 = l_2.b_2 { createDataSource() }

        val videoLoc = RawResourceDataSource.buildRawResourceUri(z().getInt(VIDEO))
        val mediaItem: l_2 = dataSourceFactory.a(videoLoc)
        player = h_2.f(binding!!.root.context, f_2())
        player.Y0(2)
        player.Q0(mediaItem)
        player.a0(1)

        binding!!.boostVideoPlayer.player = player

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        player.S0()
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
            video: Int,
            description: Int? = null,
            primary: Int? = null,
            secondary: Int? = null
        ): BoostVideoController {
            return BoostVideoController(Bundle().apply {
                putInt(VIDEO, video)
                description?.let { putInt(DESCRIPTION, it) }
                primary?.let { putInt(PRIMARY, it) }
                secondary?.let { putInt(SECONDARY, it) }
            })
        }
    }
}
