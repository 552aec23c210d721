/*
 * Shows a tutorial step for connecting the hub to a network. Its next button's enabled state
 * follows the view state's enable flag, and pressing it asks the view model to save the detail.
 * The fromNewFlow flag travels in the constructor Bundle and is read once when the view model is
 * built; newInstance builds that Bundle. The toolbar stays hidden because backEnabled never
 * becomes true.
 */
package com.valmetro.mywifi.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HubConnectToNetworkTutorialBinding
import com.valmetro.mywifi.R

class HubConnectToNetworkTutorialController(args: Bundle) :
    BaseHubOnBoardingController<HubConnectToNetworkTutorialViewState, HubConnectToNetworkTutorialViewModel>() {

    override val layoutRes = R.string.cancel

    /**
     * A Bundle without the key yields false, so a controller built from an empty Bundle behaves as
     * if fromNewFlow were false.
     */
    override val viewModel: HubConnectToNetworkTutorialViewModel =
        HubConnectToNetworkTutorialViewModel(args.getBoolean("fromNewFlow", false))

    private var binding: HubConnectToNetworkTutorialBinding? = null

    private var backEnabled = false
    override val isToolbarVisible: Boolean get() {
        return backEnabled
    }

    private fun onNextClicked(view: View) {
        viewModel.saveDetail()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = HubConnectToNetworkTutorialBinding.inflate(inflater, container, false).apply {
            btnBoostNext.setOnClickListener { onNextClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: HubConnectToNetworkTutorialViewState) {
        binding!!.btnBoostNext.isEnabled = viewState.enable
    }

    companion object Factory {

        fun newInstance(fromNewFlow: Boolean): HubConnectToNetworkTutorialController {
            return HubConnectToNetworkTutorialController(
                Bundle().also { it.putBoolean("fromNewFlow", fromNewFlow) }
            )
        }
    }
}
