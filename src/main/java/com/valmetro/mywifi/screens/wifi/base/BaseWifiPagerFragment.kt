/*
 * Builds a Wi-Fi pager screen whose visible panels are driven by a view model. createView inflates
 * the layout binding and routes each button click to a view-model action. onViewCreated then
 * subscribes to login-card clicks. renderViewState turns each BaseWifiPagerViewState into
 * show/hide decisions for the pager, progress indicator, failure cards and overlays. The binding
 * is only usable between createView and onDestroyView, so rendering and subscriptions must happen
 * inside that window.
 */
package com.valmetro.mywifi.screens.wifi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.wifi.RemoteBoostNetworkType
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setGoneIf
import com.valmetro.mywifi.utils.ext.setTextRes
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.show
import app.account.BaseScreenController
import app.ui.binding.WifiPagerBinding

/**
 * Subclasses supply the concrete view model; every click handler below delegates to it rather than
 * acting on the UI directly.
 */
abstract class BaseWifiPagerFragment<VM : BaseWifiPagerViewModel>(args: Bundle = Bundle()) : BaseScreenController<BaseWifiPagerViewState, VM>(args) {
    /**
     * Non-null only from createView until onDestroyView nulls it; the many viewBinding!! accesses
     * throw outside that span.
     */
    var viewBinding: WifiPagerBinding? = null
        private set

    override val isLoaded = true

    private fun onPrimaryActionClicked(view: View) {
        viewModel.refreshLocation()
    }

    private fun onSecondaryActionClicked(view: View) {
        viewModel.goBack()
    }

    private fun onSupportClicked(view: View) {
        viewModel.navigateToDeviceInformation()
    }

    private fun onDismissClicked(view: View) {
        viewModel.callSupport()
    }

    private fun onSupportShortClicked(view: View) {
        viewModel.navigateToDeviceInformation()
    }

    private fun onLocationDeniedClicked(view: View) {
        viewModel.refreshLocation()
    }

    private fun onRetryClicked(view: View) {
        viewModel.onHdmCujoFailureClick()
    }

    private fun onHelpClicked(view: View?) {
        viewModel.onRestartModemClick()
    }

    /**
     * REMOTE_UDP_API_ERROR shows the overlay with its description and home-Wi-Fi button. REMOTE
     * shows only the no-connection title, so the button that triggers loadContent is hidden. NONE
     * hides the whole overlay.
     */
    private fun showNetworkState(remoteNetworkOverlayType: RemoteBoostNetworkType) {
        when (remoteNetworkOverlayType) {
            RemoteBoostNetworkType.REMOTE_UDP_API_ERROR -> {
                viewBinding!!.wifiNotOnHomeNetworkView.title.setTextRes(R.string.boost_network_not_available)
                viewBinding!!.wifiNotOnHomeNetworkView.description.show()
                viewBinding!!.wifiNotOnHomeNetworkView.btnOnHomeWifi.show()
                viewBinding!!.wifiNotOnHomeNetworkView.root.show()
            }
            RemoteBoostNetworkType.REMOTE -> {
                viewBinding!!.wifiNotOnHomeNetworkView.title.setTextRes(R.string.wifi_tab_no_connection)
                viewBinding!!.wifiNotOnHomeNetworkView.description.setGone()
                viewBinding!!.wifiNotOnHomeNetworkView.btnOnHomeWifi.setGone()
                viewBinding!!.wifiNotOnHomeNetworkView.root.show()
            }
            RemoteBoostNetworkType.NONE -> viewBinding!!.wifiNotOnHomeNetworkView.root.setGone()
        }
    }

    /**
     * The Int emitted by the login card's click stream is ignored; any click opens login.
     */
    private fun onLoginAction(notUsed: Int) {
        viewModel.navigationService.showLogin()
    }

    private fun onSupportAction(view: View) {
        viewModel.navigateToDeviceInformation()
    }

    private fun onDismissAction(view: View) {
        viewModel.callSupport()
    }

    private fun onNotOnHomeNetworkClicked(view: View?) {
        viewModel.loadContent()
    }

    /**
     * Each call sets visibility on every managed view from the current state. Nothing is carried
     * over from a previous render.
     */
    fun renderViewState(viewState: BaseWifiPagerViewState) {
        // Card text is filled only for logged-out users; a null unauthenticatedInfo yields empty
        // strings for all three fields.
        if (!viewModel.isLoggedIn()) {
            viewBinding!!.loginCard.setContent(
                    title = viewState.unauthenticatedInfo?.title ?: "",
                    desc = viewState.unauthenticatedInfo?.body ?: "",
                    primaryButtonText = viewState.unauthenticatedInfo?.primaryActionText ?: ""
            )
        }

        val loggedIn = viewModel.isLoggedIn()
        // The card needs all conditions at once. Example: logged out, pager hidden, exactly one
        // tab, overlay type NONE, unsupported view hidden and info present shows it; the same
        // state with two tabs hides it.
        viewBinding!!.loginCard.setVisibleOrGone(!loggedIn &&
                !viewState.pagerVisible &&
                viewState.tabs.size == 1 &&
                viewState.remoteNetworkOverlayType == RemoteBoostNetworkType.NONE &&
                !viewState.unsupportedViewVisible &&
                viewState.unauthenticatedInfo != null)

        viewBinding!!.wifiViewPager.setVisibleOrGone(viewState.pagerVisible)
        viewBinding!!.wifiProgress.setVisibleOrGone(viewState.progressVisible)

        viewBinding!!.unsupportedView.root.setVisibleOrGone(viewState.unsupportedViewVisible)
        // These three failure cards stay hidden for logged-out users whatever their state flags
        // say.
        viewBinding!!.accessPointFailsView.root.setVisibleOrGone(viewModel.isLoggedIn() && viewState.accessPointFailsViewVisible)
        viewBinding!!.ssidFailsView.root.setVisibleOrGone(viewModel.isLoggedIn() && viewState.ssidFailsViewVisible)
        viewBinding!!.hdmCujoUnavailableView.setVisibleOrGone(viewModel.isLoggedIn() && viewState.showHdmCujoFailureCard)
        // The failure message is refreshed on every render, even while the card is hidden, so it
        // is already correct when shown.
        viewBinding!!.hdmCujoUnavailableView.updateFailureMessage(viewModel.isBcRegion())
        showNetworkState(viewState.remoteNetworkOverlayType)
        viewBinding!!.locationDeniedOverlay.root.setVisibleOrGone(viewState.locationDeniedOverlayVisible)

        viewBinding!!.almostThereView.root.setVisibleOrGone(viewState.almostThereViewVisible)

        viewBinding!!.notOnHomeNetworkView.root.setVisibleOrGone(viewState.notOnYourHomeNetworkViewVisible)


        // Quebec customers lose the support/callback buttons on these three views; the other
        // buttons stay.
        viewBinding!!.accessPointFailsView.modemUnavailableSupport.setGoneIf(viewState.isQuebecCustomer)
        viewBinding!!.unsupportedView.unsupportedRequestSupportCallback.setGoneIf(viewState.isQuebecCustomer)
        viewBinding!!.ssidFailsView.modemUnavailableSupportShort.setGoneIf(viewState.isQuebecCustomer)
    }

    override fun onViewCreated(view: View) {
        // The subscription is handed to addDisposables rather than kept in a field here. It is
        // made before super.onViewCreated runs.
        addDisposables(
                viewBinding!!.loginCard.clickEvents
                        .subscribe(::onLoginAction)
        )

        super.onViewCreated(view)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false; the returned root is attached by the caller.
        viewBinding = WifiPagerBinding.inflate(inflater, container, false)

        viewBinding!!.unsupportedView.unsupportedRequestSupportCallback.setOnClickListener(::onSupportAction)
        viewBinding!!.unsupportedView.unsupportedCallUs.setOnClickListener(::onDismissAction)
        viewBinding!!.locationDeniedOverlay.openLocationSettings.setOnClickListener(::onPrimaryActionClicked)
        viewBinding!!.accessPointFailsView.modemUnavailableCallback.setOnClickListener(::onSecondaryActionClicked)
        viewBinding!!.accessPointFailsView.modemUnavailableSupport.setOnClickListener(::onSupportClicked)
        viewBinding!!.ssidFailsView.modemUnavailableCallUs.setOnClickListener(::onDismissClicked)
        viewBinding!!.ssidFailsView.modemUnavailableSupportShort.setOnClickListener(::onSupportShortClicked)
        viewBinding!!.locationDeniedOverlay.openLocationSettings.setOnClickListener(::onLocationDeniedClicked)
        // Reaches into the failure card's own binding, which must already be non-null at this
        // point.
        viewBinding!!.hdmCujoUnavailableView.viewBinding!!.btnRequestCallback.setOnClickListener(::onRetryClicked)
        viewBinding!!.hdmCujoUnavailableView.viewBinding!!.restartModem.setOnClickListener(::onHelpClicked)
        viewBinding!!.wifiNotOnHomeNetworkView.btnOnHomeWifi.setOnClickListener(::onNotOnHomeNetworkClicked)
        return viewBinding!!.root
    }

    override fun onDestroyView(view: View) {
        // The pager adapter is detached only during a configuration change; on other teardowns it
        // stays set.
        if (activity?.isChangingConfigurations == true) {
            viewBinding!!.wifiViewPager.adapter = null
        }

        super.onDestroyView(view)
        // Cleared after the superclass teardown, so the binding is still available while
        // super.onDestroyView runs.
        viewBinding = null
    }
}
