/*
 * Lists networks to join, on top of the base network list controller. createView runs the base
 * setup, nests a boost-specific layout inside an outer layout holding the location-denied overlay,
 * and attaches the base's adapter to the recycler. render drives three views from the state and
 * refreshes the adapter, and the error lookups pick dialog strings.
 */
package com.valmetro.mywifi.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.NewNetworkBinding
import app.ui.binding.ScreenBoostJoinNewNetworkBinding
import com.valmetro.mywifi.screens.boost.BaseNetworkListController
import com.valmetro.mywifi.screens.boost.NetworkErrorDialog
import com.valmetro.mywifi.screens.boost.NetworkListViewState
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class JoinNewNetworkController : BaseNetworkListController<JoinNewNetworkViewModel>() {
    override val isStateKept: Boolean get() = showNetworkList
    override val isInteractive: Boolean get() = showProgress
    override val isDialogAllowed: Boolean get() = showLocationDenied
    override val titleView: ViewHelperBase get() = networkListView

    override val viewModel = JoinNewNetworkViewModel()

    private var showLocationDenied: Boolean = false
    private var showNetworkList: Boolean = false
    private var showProgress: Boolean = false

    private var networkListView: ViewHelperBase = ToolbarNameNone()

    private var viewBinding: NewNetworkBinding? = null
    private var screenBoostBinding: ScreenBoostJoinNewNetworkBinding?  = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Base setup runs first; its returned view is ignored in favour of the outer root below.
        super.createView(inflater, container)
        viewBinding = NewNetworkBinding.inflate(inflater, container, false)
        // Inflated with attachToRoot true into the outer container, so the two bindings share one
        // hierarchy and are torn down together.
        screenBoostBinding = ScreenBoostJoinNewNetworkBinding.inflate(inflater, viewBinding!!.container, true)

        screenBoostBinding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(viewBinding!!.root.context)
            adapter = this@JoinNewNetworkController.networkListAdapter
        }

        viewBinding!!.locationDeniedOverlay.openLocationSettings.setOnClickListener { viewModel.openLocationSettings() }

        return viewBinding!!.root
    }

    /**
     * Cleared after the base cleanup; a render after this point throws on the !! accesses.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        screenBoostBinding = null
        viewBinding = null
    }

    /**
     * Network failures get the onboarding message and discovery failures the boost one; as an
     * exhaustive when over the enum, a new error type will not compile until it is mapped.
     */
    override fun getErrorMessageRes(type: NetworkErrorDialog.NetworkErrorType): Int {
        return when (type) {
            NetworkErrorDialog.NetworkErrorType.NETWORK -> R.string.onboard_connect_error_network
            NetworkErrorDialog.NetworkErrorType.DISCOVERY -> R.string.boost_connect_error_discovery
        }
    }

    /**
     * Every error type maps to the same generic title.
     */
    override fun getErrorTitleRes(type: NetworkErrorDialog.NetworkErrorType): Int {
        return when (type) {
            NetworkErrorDialog.NetworkErrorType.NETWORK,
            NetworkErrorDialog.NetworkErrorType.DISCOVERY -> R.string.error
        }
    }

    /**
     * Unlike the manual-connect screen, only connecting progress, the overlay and the list are
     * driven here; there is no separate network-loading or unavailable view.
     */
    override fun render(viewState: NetworkListViewState) {
        screenBoostBinding!!.progressContent.setVisibleOrGone(viewState.progressConnectingVisible)
        viewBinding!!.locationDeniedOverlay.root.setVisibleOrGone(viewState.locationDeniedOverlayVisible)
        // Only the recycler itself is toggled, so the progress and overlay views stay independent.
        screenBoostBinding!!.recyclerView.setVisibleOrGone(viewState.networkListVisible)

        networkListAdapter.setNetworks(viewState.networks)
    }
}
