/*
 * Shows the booster welcome screen by turning each BoostWelcomeViewState into image, visibility
 * and text changes on an inflated binding. onCreateView inflates the layout, keeps the binding and
 * forwards the three button clicks to BoostWelcomeViewModel. render and updateNetworkState read
 * that binding, so they need onCreateView to have run first and must not run after onDestroyView
 * clears it. render chooses between content and progress from the sync flag but hides both
 * whenever a remote overlay type is set, leaving updateNetworkState to show the overlay.
 */
package com.valmetro.mywifi.screens.boost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.ui.binding.BoostWelcomeBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.wifi.RemoteBoostNetworkType
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setTextRes
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class BoostWelcomeFragment : BaseScreenController<BoostWelcomeViewState, BoostWelcomeViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads below throw
     * NullPointerException if rendering happens outside that window.
     */
    private var viewBinding: BoostWelcomeBinding? = null
    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.add_wifi_booster)

    private val toolbarIcon3: ToolbarIcon = ToolbarIcon.Back
    override val viewModel = BoostWelcomeViewModel()
    override val isStateKept: Boolean = false

    override val isInteractive: Boolean = false

    override val isDialogAllowed: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        val binding = BoostWelcomeBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.boostWelcomeAdd.setOnClickListener { viewModel.onAddBoosterClick() }
        binding.boostWelcomeLearnMore.setOnClickListener { viewModel.openLinkProviderScreen() }
        binding.wifiNotOnHomeNetwork.btnOnHomeWifi?.setOnClickListener { viewModel.onMyHomeNetworkClick() }
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        viewBinding = null
    }

    override val toolbarIcon: ToolbarIcon get() {
        return toolbarIcon3
    }

    override val titleView: ViewHelperBase get() {
        return toolbarTitle
    }

    /**
     * NONE hides the overlay; REMOTE shows only a no-connection title; REMOTE_UDP_API_ERROR also
     * shows the description and the home-Wi-Fi button; any other type leaves the overlay as it
     * was.
     */
    private fun updateNetworkState(type: RemoteBoostNetworkType) {
        when (type) {
            RemoteBoostNetworkType.NONE -> {
                viewBinding!!.wifiNotOnHomeNetwork.root.setGone()
            }
            RemoteBoostNetworkType.REMOTE -> {
                viewBinding!!.wifiNotOnHomeNetwork.title.setTextRes(R.string.wifi_tab_no_connection)
                viewBinding!!.wifiNotOnHomeNetwork.description.setGone()
                viewBinding!!.wifiNotOnHomeNetwork.btnOnHomeWifi.setGone()
                viewBinding!!.wifiNotOnHomeNetwork.root.show()
            }
            RemoteBoostNetworkType.REMOTE_UDP_API_ERROR -> {
                viewBinding!!.wifiNotOnHomeNetwork.title.setTextRes(R.string.boost_network_not_available)
                viewBinding!!.wifiNotOnHomeNetwork.description.show()
                viewBinding!!.wifiNotOnHomeNetwork.btnOnHomeWifi.show()
                viewBinding!!.wifiNotOnHomeNetwork.root.show()
            }
            else -> {}
        }
    }

    override fun render(viewState: BoostWelcomeViewState) {
        viewBinding!!.apply {
            boostWelcomeImage.setImageResource(
                if (viewState.maxBoostsInstalled) {
                    R.drawable.boost_welcome_five
                } else {
                    R.drawable.boost_welcome_three
                }
            )
            boostWelcomeMaximum.setVisibleOrGone(viewState.maxBoostsInstalled)
            boostWelcomeAdd.setVisibleOrGone(!viewState.maxBoostsInstalled)
            // Example: syncRunning true with type NONE shows progress and hides content; any other
            // type hides both so only the overlay is visible.
            boostWelcomeContent.setVisibleOrGone(!viewState.syncRunning && viewState.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE)
            boostWelcomeProgress.setVisibleOrGone(viewState.syncRunning && viewState.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE)
        }
        updateNetworkState(viewState.remoteNetworkOverlayType)
    }
}
