/*
 * Puts the connect-to-network layout inside the base controller's top container and sends taps on
 * Next to the view model's continueFlow. The base view is built by super.onCreateView, and this
 * layout is attached under it. render is empty, so changes in state never alter what is shown
 * here.
 */
package com.valmetro.mywifi.screens.boost.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.binding.ScreenBoostConnectToNetworkBinding

import com.valmetro.mywifi.screens.boost.BaseBoostController

class BoostIndexController(args: Bundle) : BaseBoostController<BoostConnectToNetworkViewState, ConnectToNetworkViewModel>(args) {

    override val viewModel = ConnectToNetworkViewModel()

    companion object {
        private const val BOOST_INDEX = "boostIndex"
        fun newInstance(boostIndex: Int) = BoostIndexController(
                Bundle().apply {
                    putInt(BOOST_INDEX, boostIndex)
                })
    }

    private var binding: ScreenBoostConnectToNetworkBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        super.onCreateView(inflater, container)

        // attachToParent is true, so the layout joins topContainer, and the base root is what gets
        // returned.
        binding = ScreenBoostConnectToNetworkBinding.inflate(inflater, baseViewBinding!!.topContainer, true)

        binding!!.btnBoostNext.setOnClickListener(::onActionClicked)

        return baseViewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clears the binding together with the view, since it holds references to views that are
        // now gone.
        binding = null
    }

    /**
     * This screen shows no bottom sheet.
     */
    override fun usesBottomSheet() = false

    private fun onActionClicked(view: View) {
        viewModel.continueFlow()
    }


    override fun render(viewState: BoostConnectToNetworkViewState) {
    }
}
