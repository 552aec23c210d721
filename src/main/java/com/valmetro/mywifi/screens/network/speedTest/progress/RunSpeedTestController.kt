/*
 * Runs the speed-test progress screen. When the view is created it picks an animation from the
 * modem type and starts the test through the view model. Each render switches between the progress
 * group and the error view. A state that is done without an error makes the view model leave the
 * screen. Pressing back cancels the running test first. The binding exists only between createView
 * and onDestroyView, so render needs a live view.
 */
package com.valmetro.mywifi.screens.network.speedTest.progress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.ScreenRunSpeedTestBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ResourceToolbarTitle
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ViewHelperBase

class RunSpeedTestController : BaseScreenController<RunSpeedTestViewState, RunSpeedTestViewModel>() {
    private var viewBinding: ScreenRunSpeedTestBinding? = null
    override val viewModel = RunSpeedTestViewModel()
    override var isInteractive = false
    override var isDialogAllowed = false
    override val toolbarIcon = ToolbarIcon.Back
    override var titleView: ViewHelperBase = ResourceToolbarTitle(R.string.title_speed_test_progress)

    override fun handleBack(): Boolean {
        viewModel.cancelSpeedTest()
        return super.handleBack()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val viewBinding = ScreenRunSpeedTestBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }
        // A T3200 modem gets the modem animation, and every other modem type falls back to the hub
        // animation.
        val lottieFile = if (viewModel.getModemType() == BffModemType.T3200)
            R.raw.animation_modem
        else
            R.raw.animation_hub
        viewBinding.lottieProgress.setAnimation(lottieFile)
        // The test starts on every view creation, so a recreated view begins a fresh run and
        // resets done and showError.
        viewModel.startSpeedTest()
        return viewBinding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: RunSpeedTestViewState) {
        // The non-null assertion throws if render is called after onDestroyView has cleared the
        // binding.
        val viewBinding = viewBinding!!
        viewBinding.groupRunSpeedTest.setVisibleOrGone(!viewState.showError)
        viewBinding.errorSpeedTest.setVisibleOrGone(viewState.showError)
        // A run that finishes with an error stays on the error view instead of navigating away.
        if (viewState.done && !viewState.showError)
            viewModel.navigateToResults()
    }
}
