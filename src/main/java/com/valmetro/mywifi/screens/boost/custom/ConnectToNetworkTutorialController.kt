/*
 * Inflates the tutorial layout into the base view's top container, sends next-button taps to the
 * view model and sets that button's enabled flag from each rendered state. The binding exists only
 * between onCreateView and onDestroyView. Render dereferences it with !!, so it must run only
 * while a view exists.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BoostConnectTutorialBinding
import com.valmetro.mywifi.screens.boost.BaseBoostController

class ConnectToNetworkTutorialController :
    BaseBoostController<BoostConnectToNetworkTutorialViewState, BoostConnectToNetworkTutorialViewModel>() {

    private var showProgress = false
    private var binding: BoostConnectTutorialBinding? = null

    override val viewModel = BoostConnectToNetworkTutorialViewModel()

    private fun onContinueClicked(view: View) {
        viewModel.onContinueClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)
        // Inflated with attachToParent true, so the tutorial becomes a child of topContainer and
        // the base root is what the method returns.
        binding = BoostConnectTutorialBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        binding!!.nextButton.setOnClickListener{ onContinueClicked(it) }

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun usesBottomSheet(): Boolean {
        return showProgress
    }

    override fun render(viewState: BoostConnectToNetworkTutorialViewState) {
        binding!!.nextButton.isEnabled = viewState.enable
    }
}
