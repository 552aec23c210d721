/*
 * Shows the network name and password to use for the hub, with a next button that forwards to the
 * view model's primary action; the binding exists only between createView and onDestroyView.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HubDetailToConnectBinding
import com.valmetro.mywifi.R

class HubNewDetailToConnectController :
    BaseHubOnBoardingController<HubNewDetailToConnectViewState, HubNewDetailToConnectViewModel>() {

    override val layoutRes: Int = R.string.cancel
    override val isToolbarVisible = false

    private var viewBinding: HubDetailToConnectBinding? = null
    override val viewModel = HubNewDetailToConnectViewModel()


    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = HubDetailToConnectBinding.inflate(inflater, container, false)
        viewBinding!!.btnBoostNext.setOnClickListener { viewModel.onPrimaryAction() }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    /**
     * Requires a live binding; with the default state the button stays disabled until a state with
     * enable set arrives.
     */
    override fun render(viewState: HubNewDetailToConnectViewState) {
        viewBinding!!.btnBoostNext.isEnabled = viewState.enable
        viewBinding!!.networkName.text = viewState.ssid
        viewBinding!!.networkPassword.text = viewState.password
    }

}
