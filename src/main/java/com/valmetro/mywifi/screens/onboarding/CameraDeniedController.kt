/*
 * Shows the camera-denied onboarding screen and forwards its two bottom buttons to the presenter's
 * primary and secondary actions. The binding lives only between createView and onDestroyView, and
 * render ignores the state.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.OnboardingCameraDeniedBinding

class CameraDeniedController : BaseHubOnBoardingController<CameraDeniedViewState, CameraDeniedPresenter>() {

    /**
     * Set only while the view exists; the !! uses in createView rely on the assignment just above
     * them.
     */
    private var viewBinding: OnboardingCameraDeniedBinding? = null
    override val viewModel = CameraDeniedPresenter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = OnboardingCameraDeniedBinding.inflate(inflater, container, false)
        viewBinding!!.bottomPrimary.setOnClickListener { viewModel.onPrimaryAction() }
        viewBinding!!.bottomSecondary.setOnClickListener { viewModel.onSecondaryAction() }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun render(viewState: CameraDeniedViewState) {
// nothing
    }
}
