/*
 * Base fragment for hub onboarding steps, built on BaseBoostFragment and driven by an
 * OnBoardingFlowPresenter. Back moves the flow forward. The toolbar action asks the user to resume
 * or quit. State keeping, interactivity and dialogs are switched off.
 */
package com.valmetro.mywifi.screens.onboarding

import android.os.Bundle
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseBoostFragment
import com.valmetro.mywifi.utils.ext.showResumeDialog
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

abstract class BaseHubOnBoardingController<BVS : Any, BVM : OnBoardingFlowPresenter<BVS>> internal constructor(args: Bundle? = null)
    : BaseBoostFragment<BVS, BVM>(args) {

    private val toolbarView: ViewHelperBase = ToolbarNameNone()

    /**
     * Returns true after asking the presenter to proceed, so back here advances the onboarding
     * flow.
     */
    override fun handleBack(): Boolean {
        viewModel.proceedNext()
        return true
    }

    override fun customToolbarAction() {
        // Does nothing when the fragment has no activity. Resume calls onEmptyAction and Quit ends
        // onboarding.
        activity?.let {
            it.showResumeDialog(
                titleRes = R.string.resume_dialog_title,
                messageRes = R.string.resume_dialog_message,
                positiveButtonRes = R.string.resume,
                negativeButtonRes = R.string.quit,
                onResume = {
                    viewModel.onEmptyAction()
                },
                onQuit = {
                    viewModel.finishOnBoarding()
                })
        }
    }

    override val isStateKept get() = false

    override val titleView: ViewHelperBase get() = toolbarView

    override val isInteractive get() = false

    override val isDialogAllowed get() = false

}
