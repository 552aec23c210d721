/*
 * Inflates its binding in onCreateView and drops it in onDestroyView, so the next button's handler
 * is only attached while the views exist. render ignores every state it receives, and the toolbar
 * stays hidden because backEnabled is never set to true here. The view model is created once per
 * controller instance and is held for the controller's lifetime.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HubConnectToNetworkBinding

/**
 * Uses HubConnectToNetworkPresenter as its view model; its next button calls onPrimaryAction.
 */
internal class OnboardingStepController :
    BaseHubOnBoardingController<OnboardingStepViewState, HubConnectToNetworkPresenter>() {


    override val viewModel: HubConnectToNetworkPresenter = HubConnectToNetworkPresenter()

    private var binding: HubConnectToNetworkBinding? = null

    private var backEnabled = false
    override val isToolbarVisible: Boolean get() {
        return backEnabled
    }

    private fun onCloseClicked(view: View) {
        viewModel.onPrimaryAction()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = HubConnectToNetworkBinding.inflate(inflater, container, false).apply {
            btnBoostNext.setOnClickListener { onCloseClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: OnboardingStepViewState) {
    }
}
