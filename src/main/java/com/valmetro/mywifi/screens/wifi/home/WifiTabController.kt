/*
 * Drives one Wi-Fi tab screen: it inflates a binding of network cards, turns card clicks into
 * view-model calls, draws each view state onto those cards and shows dialogs for screen events.
 * createView stores the binding, and onDestroyView clears it. render dereferences that binding
 * with !!, so it must only run while a view exists. onAttach starts the view model's data refresh,
 * and onDetach clears the password and then stops the refresh. A Boost V2 network, when present in
 * the state, hides every other card.
 */
package com.valmetro.mywifi.screens.wifi.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.account.ScreenEvent
import app.ui.binding.WifiTabBinding
import logging.Logger
import com.valmetro.mywifi.R
import com.valmetro.mywifi.screens.wifi.pager.WifiTab
import com.valmetro.mywifi.service.wifi.WifiDefaultState
import com.valmetro.mywifi.service.wifi.WifiInfoTypeEvent
import com.valmetro.mywifi.service.wifi.WifiNetworkType
import com.valmetro.mywifi.service.wifi.WifiNetworkType.BOOST
import com.valmetro.mywifi.service.wifi.WifiNetworkType.BOOST_GUEST
import com.valmetro.mywifi.service.wifi.WifiNetworkType.BOOST_V2_GHZ2
import com.valmetro.mywifi.service.wifi.WifiNetworkType.GHZ24
import com.valmetro.mywifi.service.wifi.WifiNetworkType.GHZ5
import com.valmetro.mywifi.service.wifi.WifiNetworkType.GUEST
import com.valmetro.mywifi.service.wifi.WifiNetworkType.SMART
import com.valmetro.mywifi.service.wifi.WifiTabsErrorEvent
import com.valmetro.mywifi.service.wifi.WifiTabsErrorType
import com.valmetro.mywifi.service.wifi.WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHARE_PASSWORD
import com.valmetro.mywifi.service.wifi.WifiTabsErrorType.NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD
import com.valmetro.mywifi.service.wifi.WifiTabsErrorType.SHOW_PASSWORD_ERROR
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showConfirmDialog
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.showAlertDialog
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class WifiTabController(args: Bundle) : WifiTabFragment<WifiTabViewState, WifiTabViewModel>(args) {
    companion object Factory {
        /**
         * The tab's position is the only data put in the argument Bundle, stored as an Int under
         * the key "tab".
         */
        fun create(tab: WifiTab): WifiTabController =
                WifiTabController(
                        Bundle()
                                .apply { putInt("tab", tab.position) }
                )
    }
    /**
     * The view model is built once, when the controller is constructed, from the controller's tab.
     * It therefore outlives any single view, and the same instance serves every attach and detach
     * cycle.
     */
    private val wifiTabViewModel: WifiTabViewModel = WifiTabViewModel(getWifiTab())

    override val viewModel: WifiTabViewModel get() = wifiTabViewModel

    override var titleView: ViewHelperBase = ToolbarNameInt(R.string.wi_fi)
    /**
     * This is non-null only from createView until onDestroyView. Any !! use outside that window
     * throws.
     */
    private var viewBinding: WifiTabBinding? = null

    /**
     * A card is bound only when its network type appears in networkList. firstOrNull here only
     * tests for presence, so duplicates in the list change nothing. For example, the list [GHZ24,
     * GUEST] binds and shows just the 2.4 GHz and guest cards.
     */
    override fun render(viewState: WifiTabViewState) {
        Logger.log("Rendering tab $this $viewState")
        // Render cards
        viewState.networkList.firstOrNull { it == GHZ24 }
                ?.let { viewBinding!!.network24Card.bindData(viewState.networkInfoGHZ24) }
        // This and the following blocks repeat the same presence test for each remaining card.
        viewState.networkList.firstOrNull { it == GHZ5 }
                ?.let { viewBinding!!.network5Card.bindData(viewState.networkInfoGHZ5) }
        viewState.networkList.firstOrNull { it == SMART }
                ?.let { viewBinding!!.smartNetworkCard.bindData(viewState.networkInfoSmart) }
        viewState.networkList.firstOrNull { it == GUEST }
                ?.let { viewBinding!!.guestNetworkCard.bind(viewState.networkInfoGuest) }

        // Render Boost cards
        viewState.networkList.firstOrNull { it == BOOST }
                ?.let { viewBinding!!.networkBoostCard.bindData(viewState.networkInfoBoost) }

        viewState.networkList.firstOrNull { it == BOOST_GUEST }
                ?.let { viewBinding!!.boostGuestNetworkCard.bind(viewState.networkInfoBoostGuest) }

        // Render Boost v2 cards
        viewState.networkList.firstOrNull { it == BOOST_V2_GHZ2 }
                ?.let { viewBinding?.boostV2NetworkCard?.bindData(viewState.networkInfoBoostV2GHZ2) }

        // Presence is checked again here to decide visibility, separately from the binding done
        // above.
        val ghz24NetworkVisibility = viewState.networkList.firstOrNull { it == GHZ24 } != null
        val ghz5NetworkVisibility = viewState.networkList.firstOrNull { it == GHZ5 } != null
        val smartNetworkVisibility = viewState.networkList.firstOrNull { it == SMART } != null
        val guestNetworkVisibility = viewState.networkList.firstOrNull { it == GUEST } != null
        val boostNetworkVisibility = viewState.networkList.firstOrNull { it == BOOST } != null
        val boostGuestNetworkVisibility = viewState.networkList.firstOrNull { it == BOOST_GUEST } != null
        val boostV2Visibility = viewState.networkList.firstOrNull { it == BOOST_V2_GHZ2 } != null

        // With the list [GHZ24, GHZ5, BOOST_V2_GHZ2], the 2.4 and 5 GHz cards still receive data
        // above but are set gone here. Only the Boost V2 card is shown.
        with(viewBinding!!) {
            // If we have Boost V2, don't show any other networks
            network24Card.setVisibleOrGone(ghz24NetworkVisibility && !boostV2Visibility)
            network5Card.setVisibleOrGone(ghz5NetworkVisibility && !boostV2Visibility)
            smartNetworkCard.setVisibleOrGone(smartNetworkVisibility && !boostV2Visibility)
            guestNetworkCard.setVisibleOrGone(guestNetworkVisibility && !boostV2Visibility)
            networkBoostCard.setVisibleOrGone(boostNetworkVisibility && !boostV2Visibility)
            boostGuestNetworkCard.setVisibleOrGone(boostGuestNetworkVisibility && !boostV2Visibility)
            boostV2NetworkCard.setVisibleOrGone(boostV2Visibility)
        }
    }

    /**
     * Every event reaches super after its branch runs. An event type not listed here only reaches
     * super.
     */
    override fun onDialogShown(screenEvent: ScreenEvent) {
        when (screenEvent) {
            is WifiTabsErrorEvent -> {
                // The view model is told the error was shown before the dialog opens.
                viewModel.onErrorShown(screenEvent.error)
                showWifiTabsError(screenEvent.error)
            }
            is WifiInfoTypeEvent -> {
                confirmShare(screenEvent.wifiInfoType)
            }
            is WifiDefaultState -> {
                // The guest toggle failure is reported to the view model first. The error dialog's
                // callback then asks the view model to navigate.
                viewModel.onGuestWifiToggleError()
                getActivity()?.let { activity ->
                    showErrorDialog(activity, R.string.oops, R.string.guest_wifi_error_message, { viewModel.onNavigateRequested() }, false)
                }
            }
        }
        super.onDialogShown(screenEvent)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Refreshing starts on every attach and is stopped in onDetach, so each start
        // has a matching stop.
        viewModel.startRefreshingData()
    }

    /**
     * The annotation covers the return values of subscribe, which are not stored below.
     */
    @SuppressLint("CheckResult")
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = WifiTabBinding.inflate(inflater, container, false)
        viewBinding = binding
        with(binding) {
            // Bind card clicked events
            network24Card.onClickEvents.subscribe { (id, networkInfoType) ->
                handleCardClick(id, networkInfoType, isChecked = false)
            }
            network5Card.onClickEvents.subscribe { (id, networkInfoType) ->
                handleCardClick(id, networkInfoType, isChecked = false)
            }
            smartNetworkCard.onClickEvents.subscribe { (id, networkInfoType) ->
                handleCardClick(id, networkInfoType, isChecked = false)
            }
            // Guest card events carry a third part, the switch state, which is passed through
            // unchanged.
            guestNetworkCard.onClickEvents.subscribe { (id, networkInfoType, isChecked) ->
                handleCardClick(id, networkInfoType, isChecked)
            }

            // Bind Boost card clicked events
            networkBoostCard.onClickEvents.subscribe { (id, networkInfoType) ->
                handleCardClick(id, networkInfoType, isChecked = false)
            }
            // Boost guest card events also carry the switch state as a third part.
            boostGuestNetworkCard.onClickEvents.subscribe { (id, networkInfoType, isChecked) ->
                handleCardClick(id, networkInfoType, isChecked)
            }

            // Bind Boost v2 card clicked events
            boostV2NetworkCard.onClickEvents.subscribe { (id, networkInfoType) ->
                handleCardClick(id, networkInfoType, isChecked = false)
            }
        }
        return binding.root
    }

    /**
     * Routing uses the id of the clicked view, and networkInfoType tells the view model which
     * network was clicked. Ids not listed here are ignored.
     */
    private fun handleCardClick(id: Int, networkInfoType: WifiNetworkType, isChecked: Boolean) {
        when (id) {
            R.id.guestwifi_edit, R.id.mywifi_settings -> viewModel.onEditPasswordClick(networkInfoType)
            R.id.guestwifi_enabled_switch -> viewModel.onNetworkToggled(networkInfoType, isChecked)
            R.id.guestwifi_password_share -> viewModel.onSharePasswordRequested(networkInfoType)
            // The guest show button calls onShowPasswordClick, while the main network and Boost V2
            // show actions call onRevealPasswordRequested.
            R.id.guestwifi_password_show -> viewModel.onShowPasswordClick(networkInfoType)
            R.id.mywifi_password_share -> viewModel.onSharePasswordRequested(networkInfoType)
            R.id.mywifi_password_show -> viewModel.onRevealPasswordRequested(networkInfoType)

            // Boost v2
            R.id.card_boost_v2_network_2 -> viewModel.onRevealPasswordRequested(networkInfoType)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is released after the base teardown, so it can no longer be reached once the
        // view is gone.
        this.viewBinding = null
    }

    override fun onDetach(view: View) {
        // Any revealed password is cleared before refreshing stops and before the base detach
        // runs.
        viewModel.clearPassword()
        viewModel.stopRefreshingData()
        super.onDetach(view)
    }

    /**
     * Nothing is shown when no activity is attached. Dismissing the alert asks the view model to
     * navigate.
     */
    private fun showWifiTabsError(error: WifiTabsErrorType) {
        getActivity()?.let { activity ->
            activity.showAlertDialog(errorMessageFor(error).toString(), errorTitleFor(error), { viewModel.onNavigateRequested() })
        }
    }

    @StringRes
    private fun errorTitleFor(error: WifiTabsErrorType): Int {
        var errorTitle: Int = R.string.oops

        when (error) {
            NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD -> {
                errorTitle = R.string.show_password
            }
            NOT_ON_YOUR_HOME_NETWORK_SHARE_PASSWORD -> {
                errorTitle = R.string.share_password_title
            }
            else -> {}
        }

        return errorTitle
    }

    /**
     * OK shares the password for the given network type. Cancel asks the view model to navigate,
     * and dismissing the dialog does nothing.
     */
    private fun confirmShare(type: WifiNetworkType) {
        getActivity()?.let { activity ->
            showConfirmDialog(activity,
                    showAsWarning = false,
                    title = R.string.share_password_title,
                    message = R.string.share_password_message,
                    positiveButtonCaption = R.string.ok,
                    negativeButtonCaption = R.string.cancel,
                    onDismissListener = {},
                    negativeButtonClickListener = { viewModel.onNavigateRequested() },
                    positiveButtonClickListener = { viewModel.onSharePasswordClick(type) }
            )
        }
    }

    /**
     * The result is null when no activity is attached, because each lookup goes through
     * activity?.getString.
     */
    private fun errorMessageFor(error: WifiTabsErrorType): String? {
        var errorMessage: String? = null

        when (error) {
            SHOW_PASSWORD_ERROR -> {
                errorMessage = activity?.getString(R.string.error_show_password)
            }
            NOT_ON_YOUR_HOME_NETWORK_SHOW_PASSWORD -> {
                errorMessage = activity?.getString(R.string.error_show_password_not_home_network)
            }
            NOT_ON_YOUR_HOME_NETWORK_SHARE_PASSWORD -> {
                errorMessage = activity?.getString(R.string.error_share_password_not_home_network)
            }
            else -> {
                // Any error type not matched above falls back to the same message as
                // SHOW_PASSWORD_ERROR.
                errorMessage = activity?.getString(R.string.error_show_password)
            }
        }

        return errorMessage
    }
}
