/*
 * Runs the LTE step of onboarding: the header toggles an expandable modem panel and the bottom
 * button asks the view model for an IP address. render enables that button only when the view
 * state reports a Wi-Fi network type, and shows the progress content while loading. The expanded
 * flag lives in the controller rather than in the view state, so it is flipped locally after each
 * animation request. The toolbar has a back icon and a title but stays hidden, because backEnabled
 * stays false.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScreenLteBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.platform.NetworkType
import com.valmetro.mywifi.utils.ext.animateExpandCollapse
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class LteNetworkController : BaseHubOnBoardingController<LTENetworkViewState, LTENetworkViewModel>() {

    override val viewModel: LTENetworkViewModel = LTENetworkViewModel()
    private var binding: ScreenLteBinding? = null
    private var backEnabled = false
    private var titleIcon: ViewHelperBase = ToolbarNameInt(R.string.getting_started)
    override val titleView: ViewHelperBase
        get() = titleIcon

    private var modemExpanded: Boolean = false

    override val isToolbarVisible: Boolean get() {
        return backEnabled
    }

    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Back


    private fun onModemToggleClicked(view: View) {
        // Animates the modem panel and its arrow from the current expanded state
        activity?.also {
            animateExpandCollapse(
                it,
                isModemExpanded,
                binding!!.modemView.mainView,
                binding!!.imageArrow
            )
        }
        // The animation reads the old value, so the flip must come after the call.
        isModemExpanded = isModemExpanded.not()
    }

    private fun onConnectClicked(view: View) {
        viewModel.getIpAddress()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ScreenLteBinding.inflate(inflater, container, false).apply {
            networkNameHeader.setOnClickListener { onModemToggleClicked(it) }
            bottomPrimary.setOnClickListener { onConnectClicked(it) }
        }
        return binding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    override fun render(viewState: LTENetworkViewState) {
        binding!!.apply {
            bottomPrimary.isEnabled = viewState.networkType == NetworkType.WIFI
            progressContent.setVisibleOrGone(viewState.loading)
        }
    }

    /**
     * Public accessor over modemExpanded; the setter only stores the value, with no other effect.
     */
    var isModemExpanded: Boolean
        get() = modemExpanded
        set(expanded) {
            modemExpanded = expanded
        }
}
