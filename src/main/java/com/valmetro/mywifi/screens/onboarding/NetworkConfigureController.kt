/*
 * Reuses the base new-Wi-Fi controller for the network configuration step, adding only a reload
 * that restarts the view model's flow and a render that hides the skip text after the base has
 * drawn.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.boost.BaseNewWifiController
import com.valmetro.mywifi.screens.boost.BaseNewWifiViewState
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkConfigureController : BaseNewWifiController<NetworkConfigureViewModel>() {

    override val isStateKept: Boolean get() = showHeader
    override val isInteractive: Boolean get() = showProgress
    override val isDialogAllowed: Boolean get() = showFooter
    override val layoutRes = R.string.boost_skip_button_text
    override val titleView: ViewHelperBase get() = networkListView
    override val viewModel = NetworkConfigureViewModel()

    private var showHeader: Boolean = false
    private var showFooter: Boolean = false
    private var showProgress: Boolean = false

    private var networkListView: ViewHelperBase = ToolbarNameNone()

    /**
     * A reload restarts the flow through the view model rather than re-rendering the current
     * state.
     */
    override fun onReload() {
        viewModel.resetFlow()
    }

    override fun render(viewState: BaseNewWifiViewState) {
        // The hide comes after super.render so the base cannot make the text visible again within
        // the same pass.
        super.render(viewState)
        // The skip text is never shown on this screen
        contentBinding?.skipText?.setGone()
    }


}
