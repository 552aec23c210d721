/*
 * Drives the boost starting screen: it plays a two-clip video from raw resources, pages through
 * booster tips and switches headers, descriptions and button groups by the stage in each view
 * state. The companion factory packs the boost index and text resources into the Bundle, and init
 * builds the view model from that index. onCreateView inflates the layout, builds the player and
 * routes clicks and page swipes to the view model, whose states come back through render. The
 * binding and player are created in onCreateView and torn down in onDestroyView, and render,
 * onViewCreated and the data sources all need them in place.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.binding.ScreenBoostSecondaryStepStartingBinding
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
import app.account.ScreenEvent

class BoostSecondaryStartingController(args: Bundle) : BaseBoostController<BoostSecondaryStartingViewState, BoostSecondaryStartingViewModel>(args) {
    companion object {
        /**
         * Of the four Bundle keys, only "boostIndex" is read in this class, by init. The other
         * three hold string resource ids, not text.
         */
        fun newInstance(boostIndex: Int): BoostSecondaryStartingController {
            return BoostSecondaryStartingController(Bundle().apply {
                putInt("boostIndex", boostIndex)
                putInt("description", R.string.boost_starting_description)
                putInt("primary", R.string.boost_next)
                putInt("secondary", R.string.boost_dont_see_blue_light)
            })
        }

        /**
         * Each call makes a new RawResourceDataSource from the view's context, so it only works
         * while viewBinding0 is set.
         */
        private fun createConfiguringDataSource(controller: BoostSecondaryStartingController): DataSource {
            return RawResourceDataSource(controller.viewBinding.root.context)
        }

        private fun createStartingCheckDataSource(controller: BoostSecondaryStartingController): DataSource {
            return RawResourceDataSource(controller.viewBinding.root.context)
        }

        /**
         * The handlers live in the companion, so each takes the controller explicitly and forwards
         * to a single view-model call.
         */
        private fun onPrimaryClick(controller: BoostSecondaryStartingController, view: View) {
            controller.viewModel.start2()
        }

        private fun onSecondaryClick(controller: BoostSecondaryStartingController, view: View) {
            controller.viewModel.stop()
        }

        private fun onPreviousArrowClick(controller: BoostSecondaryStartingController, view: View) {
            controller.viewModel.pageIncrementOrDecrement(false)
        }

        /**
         * true steps to the next tip and false, in onPreviousArrowClick, to the previous one.
         */
        private fun onNextArrowClick(controller: BoostSecondaryStartingController, view: View) {
            controller.viewModel.pageIncrementOrDecrement(true)
        }
    }

    override val viewModel: BoostSecondaryStartingViewModel
    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, because
     * viewBinding0 is null then.
     */
    private val viewBinding get() = viewBinding0!!
    private var viewBinding0: ScreenBoostSecondaryStepStartingBinding? = null
    private val pagerAdapter = MessagingPagerAdapter()
    /**
     * lateinit: render and onViewCreated call into it, so they must run after onCreateView has
     * built it.
     */
    private lateinit var player: SimpleExoPlayer
    private var hasStartedPlayback = false

    init {
        // getInt returns 0 when "boostIndex" is missing from the Bundle.
        viewModel = BoostSecondaryStartingViewModel(args.getInt("boostIndex"))
    }

    private fun showErrorDialog() {
        activity?.showErrorDialog(R.string.oops, R.string.boost_starting_error_message, {
            viewModel.onContinue()
        }, false)
    }

    /**
     * On the first render the adapter is still unset, so it is attached and the page is reported
     * to the view model instead of animated to. Later renders scroll to the page with animation.
     */
    override fun render(viewState: BoostSecondaryStartingViewState) {
        if (viewBinding.tipsPager.adapter == null) {
            viewBinding.tipsPager.adapter = pagerAdapter
            viewModel.pageSelected(viewState.page)
        } else {
            viewBinding.tipsPager.setCurrentItem(viewState.page, true)
        }

        when (viewState.stage) {
            BoostSecondaryStartingStage.DONE -> {
                // Two-argument seekTo picks window 1, the starting-check clip, at its default
                // position. REPEAT_MODE_ONE then loops that clip.
                player.seekTo(1, C.TIME_UNSET)
                viewBinding.startingHeader.setTextRes(R.string.boost_ready_header)
                viewBinding.bottomDescription.setTextRes(R.string.boost_ready_description)
                viewBinding.secondaryBottom1.visibility = View.GONE
                viewBinding.secondaryBottom2.visibility = View.VISIBLE
                viewBinding.startingSubheader.visibility = View.GONE
                viewBinding.groupSuccess.visibility = View.INVISIBLE
                // In both finished stages the primary button stays disabled while firmwareMismatch
                // is true.
                viewBinding.bottomPrimary.isEnabled = !viewState.firmwareMismatch
            }

            BoostSecondaryStartingStage.DONE_MAX -> {
                player.seekTo(1, C.TIME_UNSET)
                viewBinding.startingHeader.setTextRes(R.string.boost_starting_header)
                viewBinding.bottomDescription.setTextRes(R.string.boost_starting_description)
                viewBinding.bottomSecondary.setTextRes(R.string.boost_dont_see_blue_light)
                viewBinding.startingSubheader.visibility = View.VISIBLE
                viewBinding.secondaryBottom1.visibility = View.GONE
                viewBinding.secondaryBottom2.visibility = View.VISIBLE
                viewBinding.groupSuccess.visibility = View.INVISIBLE
                viewBinding.bottomPrimary.isEnabled = !viewState.firmwareMismatch
            }

            else -> {
                // The arrows need at least two tips: two tips show them, one or none hides them,
                // and no tips also hides secondaryBottom1.
                viewBinding.secondaryBottom2.visibility = View.GONE
                viewBinding.secondaryBottom1.visibility = View.VISIBLE
                viewBinding.groupSuccess.visibility = View.VISIBLE
                viewBinding.startingSubheader.visibility = View.GONE
                viewBinding.startingHeader.setTextRes(if (viewState.firmwareMismatch) R.string.boost_firmware_updating else R.string.boost_starting_header)
                viewBinding.secondaryBottom1.setVisibleOrGone(viewState.boosterTips.isNotEmpty())
                viewBinding.leftArrow.setVisibleOrGone(viewState.boosterTips.size > 1)
                viewBinding.rightArrow.setVisibleOrGone(viewState.boosterTips.size > 1)
            }
        }

        // Runs after the when, so only DONE_MAX shows the secondary button, whatever a branch set
        // before.
        viewBinding.bottomSecondary.setVisibleOrGone(viewState.stage == BoostSecondaryStartingStage.DONE_MAX)

        // Set on every render, so playback resumes after each state change.
        player.playWhenReady = true
        pagerAdapter.setItems(viewState.boosterTips, viewState.language)
    }

    override fun onDialogShown(type: ScreenEvent) {
        // The error is tracked before the dialog, and continuing from the dialog goes through
        // viewModel.onContinue.
        if (type is BoostStartingErrorEvent) {
            viewModel.showStillConfiguringError()
            showErrorDialog()
        }

        // Every event type, handled or not, still reaches the base class.
        super.onDialogShown(type)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewModel.restoreState()
        // One-argument seekTo is a position in milliseconds, so this rewinds the current window to
        // its start without changing clips.
        player.seekTo(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        // The screen is inflated into the base layout's topContainer and attached there, which is
        // why the base root is what gets returned.
        viewBinding0 = ScreenBoostSecondaryStepStartingBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        val configuringSource =
            ProgressiveMediaSource.Factory(DataSource.Factory { createConfiguringDataSource(this) })
                .createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.boost_configuring)))
        val startingCheckSource =
            ProgressiveMediaSource.Factory(DataSource.Factory { createStartingCheckDataSource(this) })
                .createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.boost_starting_check)))
        // The configuring clip loops (REPEAT_MODE_ONE; an endless LoopingMediaSource here would
        // hang ExoPlayer's timeline comparison) until a finished stage seeks to the second window
        val source =
            ConcatenatingMediaSource(configuringSource, startingCheckSource)
        // REPEAT_MODE_ONE repeats only the current window, so the configuring clip replays until
        // render seeks to window 1.
        player = SimpleExoPlayer.Builder(viewBinding.root.context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            prepare(source)
            // This is a position of 1 ms within window 0, the configuring clip, not a seek to
            // window 1.
            seekTo(1)
        }
        viewBinding.startingVideo.player = player

        viewBinding.bottomPrimary.setOnClickListener {
            onPrimaryClick(this@BoostSecondaryStartingController, it)
        }
        viewBinding.bottomSecondary.setOnClickListener {
            BoostSecondaryStartingController.onSecondaryClick(this@BoostSecondaryStartingController, it)
        }
        // A swipe reports its page to the view model. The next render then calls setCurrentItem
        // with that same page.
        viewBinding.tipsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.pageSelected(position)
            }
        })
        viewBinding.leftArrow.setOnClickListener {
            BoostSecondaryStartingController.onPreviousArrowClick(this@BoostSecondaryStartingController, it)
        }
        viewBinding.rightArrow.setOnClickListener {
            BoostSecondaryStartingController.onNextArrowClick(this@BoostSecondaryStartingController, it)
        }
        return baseViewBinding!!.root
    }

    /**
     * The page timer is stopped and the player released before the base teardown. The binding is
     * cleared last, so viewBinding throws from then on. The released player stays in the field
     * until the next onCreateView builds a new one.
     */
    override fun onDestroyView(view: View) {
        viewModel.cancelPageTimer()
        player.release()
        super.onDestroyView(view)
        viewBinding0 = null
    }

    override fun usesBottomSheet(): Boolean {
        return hasStartedPlayback
    }
}
