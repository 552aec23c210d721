/*
 * Controls the network screen: it inflates the layout, routes taps to the view model and redraws
 * the views from each NetworkViewState. createView builds the binding and wires the plain click
 * listeners. onViewCreated then subscribes to the cards' click streams and starts data refreshing.
 * render maps each state onto the halo, cards and overlay, and onDetach stops refreshing. The
 * binding exists only between createView and onDestroyView, and every `!!` access relies on that
 * window.
 */
package com.valmetro.mywifi.screens.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.NetworkBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.main.MainTabScreen
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.boost.BoostState
import com.valmetro.mywifi.service.boost.NetworkNode
import com.valmetro.mywifi.service.boost.NetworkNodeBoostV2
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialogWithButtons
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class NetworkController : BaseScreenController<NetworkViewState, NetworkViewModel>() {

    /**
     * Set in createView and nulled in onDestroyView. render, updateModemStatus and
     * updateDiagnosticsVisibility dereference it with !!, so they must run only while the view
     * exists.
     */
    private var viewBinding: NetworkBinding? = null
    override val viewModel = NetworkViewModel()

    private var toolbarTitle: ViewHelperBase = ToolbarNameInt(R.string.network)
    override val titleView: ViewHelperBase get() = toolbarTitle

    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Menu

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding = NetworkBinding.inflate(inflater, container, false)
        viewBinding!!.apply {
            troubleshootButton.setOnClickListener(::onTroubleshootClick)
            // The halo image and the details area both trigger the same view model action,
            // onModemClick.
            modemImage.setOnClickListener(::onHaloClick)
            modemContent.setOnClickListener(::onDetailsClick)

            locationDeniedOverlay.apply {
                openLocationSettings.setOnClickListener(::onLocationOverlayClick)
            }
        }
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        viewBinding = null
    }

    override fun onDetach(view: View) {
        // Refreshing is stopped before the base detach handler runs; it is started again only from
        // onViewCreated, so a view that is attached again without being recreated does not restart
        // it here.
        viewModel.stopRefreshingData()
        super.onDetach(view)
    }

    private fun onHaloClick(view: View) {
        viewModel.onModemClick()
    }

    private fun onDetailsClick(view: View) {
        viewModel.onModemClick()
    }

    private fun onTroubleshootClick(view: View) {
        viewModel.onMyHomeNetworkClick()
    }

    private fun onLocationOverlayClick(view: View) {
        viewModel.refreshLocation()
    }

    /**
     * The dialog's ok slot carries the manual-install action and its cancel slot carries the
     * acknowledge action. If activity is null, the call is skipped and no dialog appears.
     */
    private fun showBoosterDialog() {
        activity?.showErrorDialogWithButtons(
            title = activity?.getString(R.string.booster_v1_toggle_title) ?: "",
            message = activity?.getString(R.string.booster_v1_toggle_message) ?: "",
            okButtonText = activity?.getString(R.string.manual_install) ?: "",
            cancelButtonText = activity?.getString(R.string.ok) ?: "",
            okAction = viewModel::onInstallManualClick,
            cancelAction = viewModel::onBoostDialogOkClick
        )
    }

    /**
     * Only a MainTabScreen event opens the booster dialog; any other ScreenEvent falls through the
     * when and is ignored.
     */
    override fun onDialogShown(type: ScreenEvent) {
     when(type) {
         is MainTabScreen -> {
             showBoosterDialog()
         }
     }
    }

    // Halo colour, troubleshoot button and chevron follow the modem and network state
    private fun updateModemStatus(
        status: BffModemState,
        type: BffModemType,
        mainBoosterState: BoostState,
        cujoDisconnect: Boolean,
        networkPerformanceState: NetworkPerformanceState
    )  = with(viewBinding!!) {
        // Branch order sets priority. An unsupported type always gets a transparent halo, whatever
        // its status. Offline or RED is checked before cujoDisconnect, so a supported modem that
        // is OFFLINE with cujoDisconnect true shows red. Only the red branch forces the
        // troubleshoot button visible; every other branch shows it only when the main booster is
        // Offline.
        when {
            !type.isSupported() -> {
                modemImage.setBackgroundResource(R.drawable.ic_halo_transparent)
                troubleshootButton.setVisibleOrGone(mainBoosterState == BoostState.Offline)
                networkChevron.visibility = View.GONE
            }
            status == BffModemState.OFFLINE || networkPerformanceState == NetworkPerformanceState.RED -> {
                modemImage.setBackgroundResource(R.drawable.ic_halo_red)
                troubleshootButton.visibility = View.VISIBLE
                networkChevron.visibility = View.VISIBLE
            }
            cujoDisconnect || networkPerformanceState == NetworkPerformanceState.YELLOW -> {
                modemImage.setBackgroundResource(R.drawable.ic_halo_yellow)
                troubleshootButton.setVisibleOrGone(mainBoosterState == BoostState.Offline)
                networkChevron.visibility = View.VISIBLE
            }
            status == BffModemState.ONLINE -> {
                modemImage.setBackgroundResource(R.drawable.ic_halo_green)
                troubleshootButton.setVisibleOrGone(mainBoosterState == BoostState.Offline)
                networkChevron.visibility = View.VISIBLE
            }
            else -> {
                modemImage.setBackgroundResource(R.drawable.ic_halo_transparent)
                troubleshootButton.setVisibleOrGone(mainBoosterState == BoostState.Offline)
                networkChevron.visibility = View.GONE
            }
        }

        // The device image is chosen separately from the halo colour. Every type other than NAH
        // and RG_FIBRE falls back to the generic modem drawable.
        modemImage.setImageResource(when (type) {
            BffModemType.NAH -> R.drawable.ic_nah_no_indicator
            BffModemType.RG_FIBRE -> R.drawable.ic_hub_no_indicator
            else -> R.drawable.ic_modem_no_indicator
        })
    }

    private fun onBoosterV1Click(id: Int) = onClick(id)

    private fun onBoosterV1TopologyClick(node: NetworkNode) = viewModel.onNetworkNodeClick(node)

    private fun onBoosterV2Click(id: Int) = onClick(id)

    private fun onBoosterV2TopologyClick(node: NetworkNodeBoostV2) = viewModel.onBoosterV2Click(node)

    private fun onDiagnosticsClick(id: Int) = onClick(id)

    private fun onSecurityCardClick(id: Int) = onClick(id)

    /**
     * This is the shared dispatcher for the card click streams and the booster, diagnostics and
     * security handlers. An id not listed here does nothing.
     */
    fun onClick(id: Int) {
        when (id) {
            R.id.add_booster -> viewModel.onBoostClick()
            R.id.layout_speed_test -> viewModel.onLastSpeedTestClick()
            R.id.layout_recommendation -> viewModel.onShowWifiRecommendationClick()
            R.id.tv_manage -> viewModel.onManageCujoSecurityClick()
            R.id.btn_troubleshot -> viewModel.onMyHomeNetworkClick()
        }
    }

    override fun onViewCreated(view: View) {
        viewBinding!!.apply {
            // Card subscriptions are made here rather than in createView, and their handles are
            // passed to addDisposables. Both steps, plus the refresh start, happen before the base
            // onViewCreated runs.
            addDisposables(
                boostV1Card.onClickEvents.subscribe(::onBoosterV1Click),
                boostV1Card.onTopologyClickEvents.subscribe(::onBoosterV1TopologyClick),
                boostV2Card.onClickEvents.subscribe(::onBoosterV2Click),
                boostV2Card.onTopologyClickEvents.subscribe(::onBoosterV2TopologyClick),
                diagnosticsCard.clickEvents.subscribe(::onDiagnosticsClick),
                networkSecurityCard.clickEvents.subscribe(::onSecurityCardClick)
            )
        }

        // This pairs with stopRefreshingData in onDetach. It is the only place refreshing is
        // started.
        viewModel.startRefreshingData()

        super.onViewCreated(view)
    }

    override fun render(viewState: NetworkViewState) = with(viewBinding!!) {
        progress.setVisibleOrGone(viewState.progressVisible)

        modemType.text = viewState.modemName

        updateModemStatus(
            viewState.bffModemState,
            viewState.bffModemType,
            viewState.mainBoosterState,
            viewState.ccUpButCujoDown,
            viewState.networkPerformanceState
        )

        // Exactly one booster card is visible, chosen by hasBoostV2. Both cards still receive the
        // state on every render, even the hidden one.
        boostV1Card.setVisibleOrGone(!viewState.hasBoostV2)
        boostV1Card.render(viewState)

        boostV2Card.setVisibleOrGone(viewState.hasBoostV2)
        boostV2Card.bindViewState(viewState)

        networkSecurityCard.apply {
            setVisibleOrGone(viewState.showSecurityCard)
            setSecurityState(viewState.networkSecurityState)
        }

        updateDiagnosticsVisibility(viewState)
        // isOptimalConnection is passed as a constant true, so only recommendationCount changes
        // what the card shows.
        diagnosticsCard.showStatus(viewState.recommendationCount, isOptimalConnection = true)

        // The overlay's button calls refreshLocation; the overlay itself stays visible until a
        // later state clears locationDeniedOverlayVisible.
        locationDeniedOverlay.root.setVisibleOrGone(viewState.locationDeniedOverlayVisible)
    }

    /**
     * The card is shown only when all four conditions hold. For example, a supported modem whose
     * state is UNKNOWN stays hidden even with the speed test toggled on and the user logged in.
     * isLoggedIn is read from the view model at render time rather than from the view state.
     */
    private fun updateDiagnosticsVisibility(viewState: NetworkViewState) {
        viewBinding!!.apply {
            diagnosticsCard.setVisibleOrGone(
                    viewState.toggleSpeedTest &&
                    viewModel.isLoggedIn() &&
                    viewState.bffModemType.isSupported() &&
                    viewState.bffModemState != BffModemState.UNKNOWN
            )
        }
    }
}
