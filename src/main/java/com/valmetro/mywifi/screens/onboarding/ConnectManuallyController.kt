/*
 * Lists networks for manual connection during onboarding, on top of the base network list
 * controller. createView runs the base setup, then nests the connect-manually layout inside an
 * outer layout that also carries a location-denied overlay, and hooks the recycler to the base's
 * adapter. render turns each state flag into one view's visibility and hands the networks to the
 * adapter.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ConnectManuallyBinding
import app.ui.binding.NewNetworkBinding
import com.valmetro.mywifi.screens.boost.BaseNetworkListController
import com.valmetro.mywifi.screens.boost.NetworkErrorDialog
import com.valmetro.mywifi.screens.boost.NetworkListViewState
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class ConnectManuallyController : BaseNetworkListController<ConnectManuallyViewModel>() {
    override val isStateKept: Boolean get() = showNetworkList
    override val isInteractive: Boolean get() = showProgress
    override val isDialogAllowed: Boolean get() = showLocationDenied
    override val titleView: ViewHelperBase get() = networkListView

    override val viewModel = ConnectManuallyViewModel()

    private var showLocationDenied: Boolean = false
    private var showNetworkList: Boolean = false
    private var showProgress: Boolean = false

    private var networkListView: ViewHelperBase = ToolbarNameNone()

    private var viewBinding: NewNetworkBinding? = null
    private var onBoardingBinding: ConnectManuallyBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        super.createView(inflater, container)
        viewBinding = NewNetworkBinding.inflate(inflater, container, false)
        // attachToRoot is true here, so the onboarding content becomes a child of the outer
        // container at once, while the outer root is returned unattached for the framework to
        // place.
        onBoardingBinding = ConnectManuallyBinding.inflate(inflater, viewBinding!!.container, true)

        onBoardingBinding!!.networkList.apply {
            layoutManager = LinearLayoutManager(viewBinding!!.root.context)
            adapter = this@ConnectManuallyController.networkListAdapter
        }

        viewBinding!!.locationDeniedOverlay.openLocationSettings.setOnClickListener { viewModel.openLocationSettings() }

        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Both bindings are dropped after the base cleanup; a render after this point throws on
        // its !! accesses.
        onBoardingBinding = null
        viewBinding = null
    }

    /**
     * A network failure gets the onboarding-specific message and a discovery failure reuses the
     * boost text; because this is an exhaustive when over the enum, a new error type will not
     * compile until it is mapped here.
     */
    override fun getErrorMessageRes(type: NetworkErrorDialog.NetworkErrorType): Int {
        return when (type) {
            NetworkErrorDialog.NetworkErrorType.NETWORK -> R.string.onboard_connect_error_network
            NetworkErrorDialog.NetworkErrorType.DISCOVERY -> R.string.boost_connect_error_discovery
        }
    }

    override fun getErrorTitleRes(type: NetworkErrorDialog.NetworkErrorType): Int {
        return when (type) {
            NetworkErrorDialog.NetworkErrorType.NETWORK,
            NetworkErrorDialog.NetworkErrorType.DISCOVERY -> R.string.error
        }
    }

    /**
     * Each flag toggles one view on its own, e.g. progressConnectingVisible true with
     * networkListVisible false shows the connecting content and hides the list.
     */
    override fun render(viewState: NetworkListViewState) {
        onBoardingBinding!!.progressContent.setVisibleOrGone(viewState.progressConnectingVisible)
        onBoardingBinding!!.networkProgress.setVisibleOrGone(viewState.progressNetworkVisible)
        onBoardingBinding!!.networkUnavailable.root.setVisibleOrGone(viewState.networkUnavailableContentVisible)
        viewBinding!!.locationDeniedOverlay.root.setVisibleOrGone(viewState.locationDeniedOverlayVisible)
        onBoardingBinding!!.networkList.setVisibleOrGone(viewState.networkListVisible)
        networkListAdapter.setNetworks(viewState.networks)
    }
}
