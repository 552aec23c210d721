/*
 * Drives the overview tab: it inflates the layout, wires card clicks to view-model calls, and
 * redraws card visibility and content from each OverviewViewState passed to render. Clicks go from
 * views to OverviewViewModel methods, and state comes back through render. Dialog requests arrive
 * as ScreenEvent values in onDialogShown and become platform dialogs whose buttons again call the
 * view model. The binding exists from onCreateView until onDestroyView, and onAttach subscribes
 * the cards' click streams before telling the view model it is attached.
 */
package com.valmetro.mywifi.screens.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.screens.main.MainTabScreen
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.InfoDialog
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.Screens
import com.valmetro.mywifi.utils.ext.goneIf
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.setVisible
import com.valmetro.mywifi.utils.ext.showActionDialog
import com.valmetro.mywifi.utils.ext.showBoosterOptionsDialog
import com.valmetro.mywifi.utils.ext.showInfoDialog
import com.valmetro.mywifi.utils.ext.showMessageDialog
import com.valmetro.mywifi.utils.ext.visibleIf
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarTitle
import com.valmetro.mywifi.views.ToolbarTitleRes
import app.ui.binding.OverviewScreenBinding

/**
 * Screen controller that pairs OverviewViewState with its own OverviewViewModel. render computes
 * each card's visibility from its own condition on the same state, so several cards can show at
 * once.
 */
class OverviewController : BaseScreenController<OverviewViewState, OverviewViewModel>() {

    /**
     * Created with the controller rather than the view, so the same view model is kept when the
     * view is destroyed and created again.
     */
    override val viewModel = OverviewViewModel()

    /**
     * Holds the inflated layout. It is assigned first in onCreateView and set back to null in
     * onDestroyView.
     */
    private var binding: OverviewScreenBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val viewBinding get() = binding!!

    /**
     * titleView reads this on each access, so reassigning it would change the toolbar title the
     * next time it is queried.
     */
    private var toolbarTitle: ToolbarTitle = ToolbarTitleRes(R.string.overview)
    override val toolbarIcon: ToolbarIcon = ToolbarIcon.Menu
    /**
     * Tag taken from Screens.OVERVIEW and returned as title.
     */
    private val screenName: String = Screens.OVERVIEW.tag

    /**
     * binding must be assigned before any viewBinding access below. The !! on nested card bindings
     * throws if that custom view's own binding is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // inflate layout
        binding = OverviewScreenBinding.inflate(inflater, container, false)

        // setup listeners
        viewBinding.networkView.viewBinding!!.troubleshootButton.setOnClickListener { onNetworkActionClick(it) }
        // The whole network card and its troubleshoot button lead to different view-model calls.
        viewBinding.networkView.setOnClickListener { onNetworkViewClick(it) }
        // The devices title and the card container both call onDevicesClicked, so either tap opens
        // the same devices flow.
        viewBinding.devicesCard.viewBinding.cardWifiUses.setOnClickListener { onDevicesTitleClick(it) }
        viewBinding.devicesCard.viewBinding.cardContainer.setOnClickListener { onDevicesViewAllClick(it) }
        // The unsupported view's request-support button shares onRequestSupportClicked with the
        // unavailable view's support button. Its call-us button maps to onUnsupportedActionClicked
        // instead.
        viewBinding.unsupportedView.unsupportedRequestSupportCallback.setOnClickListener { onUnsupportedSupportClick(it) }
        viewBinding.unsupportedView.unsupportedCallUs.setOnClickListener { onUnsupportedCallbackClick(it) }
        viewBinding.unavailableView.modemUnavailableCallback.setOnClickListener { onUnavailableCallbackClick(it) }
        viewBinding.unavailableView.modemUnavailableSupport.setOnClickListener { onUnavailableSupportClick(it) }
        // Group card callbacks go straight to the view model: pairing passes id and name,
        // selecting passes only the group name, and the profile footer passes nothing.
        viewBinding.devicesGroupCard.setGroupPairClickListener { deviceGroupId, deviceGroupName -> viewModel.onDeviceGroupClicked(deviceGroupId, deviceGroupName) }
        viewBinding.devicesGroupCard.setGroupSelectListener { name -> viewModel.onDeviceGroupToggled(name) }
        viewBinding.devicesGroupCard.setProfileClickListener { viewModel.onDeviceGroupsFooterClicked() }
        viewBinding.locationDeniedOverlay.openLocationSettings.setOnClickListener { onLocationDeniedClick(it) }
        // The CUJO unavailable card and the unpause-all card each have a btnRequestCallback, but
        // the two buttons trigger different actions.
        viewBinding.cujoUnavailableCard.viewBinding!!.btnRequestCallback.setOnClickListener { onCujoUnavailableClick(it) }
        viewBinding.cujoUnPauseAllCard.viewBinding!!.btnRequestCallback.setOnClickListener { onCujoUnpauseClick(it) }
        viewBinding.firmwareUpdateView.root.setOnClickListener { onFirmwareCardClick(it) }

        // update overview state
        if (viewModel.shouldReload()) viewModel.reload()
        // reload above runs only when shouldReload says so, while loadOverview runs on every
        // onCreateView, including each re-creation of the view.
        viewModel.loadOverview()
        return viewBinding.root
    }

    /**
     * Subscribes the card click streams through addDisposables while the view is attached.
     * viewModel.onAttached runs after the subscriptions are made and before super.onAttach.
     */
    override fun onAttach(view: View) {
        // loginCard, setupDeviceCard, valmetroServiceCard, hdmCujoUnavailableCard and
        // dataUsageView emit view ids into the shared onClick dispatcher. devicesCard instead
        // emits a name/value pair, which is destructured into applyDevicePause.
        addDisposables(
            viewBinding.loginCard.clickEvents.subscribe { id ->
                onClick(id)
            },
            viewBinding.setupDeviceCard.clickEvents.subscribe { id ->
                onClick(id)
            },
            viewBinding.valmetroServiceCard.clickEvents.subscribe { id ->
                onClick(id)
            },
            viewBinding.devicesCard.onClickEvents.subscribe { (deviceName: String, deviceVal: Int) ->
                applyDevicePause(deviceName, deviceVal)
            },
            viewBinding.hdmCujoUnavailableCard.clickEvents.subscribe { id ->
                onClick(id)
            },
            viewBinding.dataUsageView.clickEvents.subscribe { id ->
                onClick(id)
            }
        )
        viewModel.onAttached()
        super.onAttach(view)
    }

    /**
     * binding is cleared only after super.onDestroyView returns, so any viewBinding access made
     * during the base teardown still finds the layout.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        binding = null
    }

    /**
     * Mirror of onAttach: the view model is told it is detached before the base class handles
     * detachment.
     */
    override fun onDetach(view: View) {
        viewModel.onDetached()
        super.onDetach(view)
    }

    /**
     * Recomputes visibility and content for each card on every call. Most conditions combine
     * isLoggedIn, isOnBoardingInProgress, isLoading, networkViewData.isAvailable and modemType,
     * and they are not mutually exclusive.
     */
    override fun render(viewState: OverviewViewState) {
        // login card
        viewBinding.loginCard.goneIf(viewModel.isLoggedIn() || viewState.unauthenticatedInfo == null)

        // data usage
        val hideDataUsage = !(viewModel.isLoggedIn() && !viewState.isOnBoardingInProgress && (!viewState.isQuebecCustomer || !viewState.toggleHideDataUsageSection))
        // Data usage shows only when the user is logged in, not onboarding, and either not a
        // Quebec customer or the hide toggle is off. Example: logged in, not onboarding, Quebec,
        // toggleHideDataUsageSection true gives (!true || !true) = false, so hideDataUsage is true
        // and the card is gone.
        viewBinding.dataUsageView.goneIf(hideDataUsage)
        // The card's bind receives the same hideDataUsage decision that controls its visibility.
        viewBinding.dataUsageView.bindServiceCardStatus(viewState.dataUsage, viewState.billingInfo, hideDataUsage)

        // network view content
        viewBinding.networkView.bindViewState(viewState.networkViewData) { viewModel.trackPage(it) }

        // network view
        val showConfiguringCard = viewState.isOnBoardingInProgress &&
                ((viewState.modemType == BffModemType.RG_FIBRE && viewState.connectivityState == WiFiConnectivityState.HOME) ||
                        viewState.isAccessPointDataCreated)
        // Example: onboarding, RG_FIBRE, connectivity REMOTE, no access point data, not loading,
        // data unavailable makes every clause false, so the card hides. The set-up device card
        // below is gone when any of the first three clauses holds or the user is logged in. So,
        // when logged out, it shows exactly when this card hides, except when only
        // showConfiguringCard holds; then both show.
        viewBinding.networkView.visibleIf(viewState.networkViewData.isAvailable ||
                viewState.isLoading ||
                (viewState.modemType.isSupported && !viewState.isOnBoardingInProgress) ||
                showConfiguringCard)

        // set up device card
        viewBinding.setupDeviceCard.goneIf(
                viewModel.isLoggedIn() ||
                        viewState.networkViewData.isAvailable ||
                        viewState.isLoading ||
                        (viewState.modemType.isSupported && !viewState.isOnBoardingInProgress))

        // devices view
        if (viewState.showDevices) {
            // Only showDevices decides this card. pausedDevice is assigned before bindDevices,
            // which gets separate loading flags for the screen and for device traffic.
            viewBinding.devicesCard.pausedDevice = viewState.devicesPaused
            viewBinding.devicesCard.setVisible()
            viewBinding.devicesCard.bindDevices(
                    viewState.topDevicesTraffic,
                    viewState.isPauseEnabled,
                    viewState.isLoading,
                    viewState.loadingDevicesTraffic,
                    viewState.showPausedDevicesLabel,
                    viewState.currentTrafficEmpty)
        } else {
            viewBinding.devicesCard.setGone()
        }
        // group devices view
        viewBinding.devicesGroupCard.visibleIf(viewModel.isLoggedIn() &&
                viewState.modemType.isSupported &&
                !viewState.isOnBoardingInProgress &&
                viewState.groupDeviceData.groups.isNotEmpty() &&
                !viewState.showCujoUnavailableCard &&
                !viewState.showCujoUnPauseAllCard &&
                !viewState.showHdmCujoFailureCard)
        // render runs even while the card is hidden, so its content is refreshed on every state.
        // The visibility above also requires that none of the CUJO unavailable, unpause-all or HDM
        // failure cards is showing, so any of those replaces the group card.
        viewBinding.devicesGroupCard.render(viewState.groupDeviceData, viewState.isQuebecCustomer, viewState.isPauseEnabled)

        // login card content
        if (!viewModel.isLoggedIn()) {
            // Text is set only when logged out, and null fields become empty strings. The login
            // card itself is already gone when unauthenticatedInfo is null.
            viewBinding.loginCard.setContent(
                    title = viewState.unauthenticatedInfo?.title ?: "",
                    desc = viewState.unauthenticatedInfo?.body ?: "",
                    primaryButtonText = viewState.unauthenticatedInfo?.primaryActionText ?: "")
        }

        // almost there view
        viewBinding.almostThereView.root.visibleIf(
                !viewState.networkViewData.isAvailable &&
                        (viewState.isOnBoardingInProgress && viewState.modemType == BffModemType.T3200 &&
                                !viewState.isLoading &&
                                viewState.connectivityState != WiFiConnectivityState.REMOTE &&
                                !viewState.isAccessPointDataCreated))

        // modem not on your home network view
        viewBinding.viewModemNotOnYourHomeView.root.visibleIf(
                !viewState.networkViewData.isAvailable && viewState.isOnBoardingInProgress && (
                        (viewState.modemType.isSupported && viewState.connectivityState == WiFiConnectivityState.REMOTE) ||
                                (viewState.modemType == BffModemType.RG_FIBRE && !viewState.isLoading && viewState.connectivityState == WiFiConnectivityState.FRESH)))

        // Unsupported modem view
        viewBinding.unsupportedView.root.visibleIf(
                !viewState.networkViewData.isAvailable &&
                        ((!viewState.isOnBoardingInProgress && viewState.isUnsupported && !viewState.isLoading) ||
                                (viewState.isOnBoardingInProgress && !viewState.modemType.isSupported && !viewState.isLoading)))

        // Modem unavailable view
        viewBinding.unavailableView.root.visibleIf(
                viewModel.isLoggedIn() &&
                        !viewState.networkViewData.isAvailable &&
                        (!viewState.isOnBoardingInProgress && viewState.isUnavailable && !viewState.isLoading))

        // unpause all card
        viewBinding.cujoUnPauseAllCard.visibleIf(viewState.showCujoUnPauseAllCard)
        // The loading indicator follows unPauseAllInProgress independently of the card's
        // visibility.
        viewBinding.cujoUnPauseAllCard.showLoading(viewState.unPauseAllInProgress)

        // CUJO status
        viewBinding.cujoUnavailableCard.bind(viewModel.getCujoStatus())
        // bind reads viewModel.getCujoStatus() rather than the view state. The card shows only
        // when showCujoUnavailableCard holds and neither the HDM failure card nor the unpause-all
        // card is showing, so both of those take precedence over it.
        viewBinding.cujoUnavailableCard.visibleIf(!(viewState.showHdmCujoFailureCard || viewState.showCujoUnPauseAllCard) && viewState.showCujoUnavailableCard)

        // CUJO status
        viewBinding.hdmCujoUnavailableCard.updateFailureMessage(!viewState.isQuebecCustomer)
        // updateFailureMessage receives true for non-Quebec customers.
        viewBinding.hdmCujoUnavailableCard.visibleIf(viewState.showHdmCujoFailureCard)

        // location denied overlay
        viewBinding.locationDeniedOverlay.root.visibleIf(viewState.locationDeniedOverlayVisible)

        // support buttons and unsupported modem texts
        viewBinding.unavailableView.modemUnavailableSupport.goneIf(viewState.isQuebecCustomer)
        // Restricted (Quebec) accounts lose every support or callback button, including the unpause-all
        // callback button below.
        viewBinding.unsupportedView.unsupportedRequestSupportCallback.goneIf(viewState.isQuebecCustomer)
        // The unsupported texts come straight from the state and are written on every render,
        // whether or not the view is visible.
        viewBinding.unsupportedView.modemUnsupportedTitle.text = viewState.unsupportedTitle
        viewBinding.unsupportedView.modemUnsupportedBody1.text = viewState.unsupportedBody1
        viewBinding.unsupportedView.modemUnsupportedBody2.text = viewState.unsupportedBody2
        viewBinding.unsupportedView.modemUnsupportedBody3.text = viewState.unsupportedBody3
        // Quebec customers also lose the unpause-all card's callback button. The unavailable
        // callback, the unsupported call-us and the CUJO unavailable callback buttons are not
        // changed here.
        viewBinding.cujoUnPauseAllCard.viewBinding!!.btnRequestCallback.goneIf(viewState.isQuebecCustomer)

        // tips card
        viewBinding.valmetroTips.let {
            // bind runs only for a non-null tip; with a null tip the card keeps its previous
            // content and is just hidden. A tip tap forwards its tipId to onTipClicked.
            if (viewState.providerTip != null) {
                it.bind(viewState.providerTip) { tipId ->
                    viewModel.onTipClicked(tipId)
                }
            }
            it.visibleIf(viewState.providerTip != null)
        }

        // VALMETRO service card
        viewBinding.valmetroServiceCard.visibleIf(viewState.providerServiceCardEnable)

        // firmware update card
        viewBinding.firmwareUpdateView.root.visibleIf(viewState.firmwareUpdateAvailable)
    }

    override val title: String get() = screenName

    override val titleView: ToolbarTitle get() = toolbarTitle

    /**
     * Maps screen events to dialogs and shows nothing when the controller has no activity. Event
     * types not matched by the when are ignored, and a MainTabScreen event opens the booster
     * toggle dialog.
     */
    override fun onDialogShown(type: ScreenEvent) {
        val activity = activity ?: return
        when (type) {
            is BoosterOptionsDialog -> {
                // Each booster option calls its own view-model handler with no arguments.
                showBoosterOptionsDialog(activity, type.booster,
                        onBoosterPauseClick = { viewModel.onBoosterPauseClicked() },
                        onBoosterReplaceClick = { viewModel.onBoosterReplaceClicked() },
                        onBoosterResetClick = { viewModel.onBoosterResetClicked() },
                        onAttatchBoosterClick = { viewModel.onAttachBoosterClicked() }
                )
            }
            is RebootBoosterDialog -> showRebootBoosterDialog(type.content)
            is MainTabScreen -> showBoosterDialog()
            is GroupDeviceDialog -> showGroupDeviceDialog(type.typeDialog, type.devicesList, type.profileName)
            is InfoDialog -> showInfoDialog(
                    activity = activity,
                    primaryActionText = type.actionText,
                    message = type.message,
                    primaryAction = { viewModel.onDialogDismissed() },
            )
        }
    }

    /**
     * Dispatches view ids from the cards subscribed in onAttach, and ignores ids not listed. Only
     * the id is checked, so the same id from different cards reaches the same handler.
     */
    private fun onClick(id: Int) {
        when (id) {
            // request callback button
            R.id.btn_request_callback -> viewModel.onRequestCallbackClicked()
            // log in button
            R.id.button_login -> viewModel.onLoginClicked()
            // card content click
            R.id.card_content -> viewModel.onCardContentClicked()
            // billing card click
            R.id.container_billing_info -> viewModel.onBillingInfoClicked()
            // cancel icon click
            R.id.iv_cancel -> viewModel.onCancelClicked()
            // data usage billing click
            R.id.layout_data_usage_billing -> viewModel.onDataUsageBillingClicked()
            // restart modem card click
            R.id.restart_modem -> viewModel.onRestartModemClicked()
            // primary button device card is tapped
            R.id.view_clickable_primary -> {
                // Logged-out users are sent straight to login.
                if (viewModel.isLoggedIn()) {
                    viewModel.onDevicesPrimaryClicked()
                } else {
                    viewModel.onLoginClicked()
                }
            }
            // secondary button device card is tapped
            R.id.view_clickable_secondary -> viewModel.onDevicesSecondaryClicked()
        }
    }

    /**
     * Passes the name and value pair emitted by devicesCard straight to onDeviceClicked.
     */
    private fun applyDevicePause(name: String, value: Int) {
        viewModel.onDeviceClicked(name, value)
    }

    /**
     * This and the click handlers below ignore their View argument and call one view-model method
     * each.
     */
    private fun onNetworkActionClick(view: View) {
        viewModel.onNetworkActionClicked()
    }

    private fun onNetworkViewClick(view: View) {
        viewModel.onNetworkViewClicked()
    }

    private fun onCujoUnpauseClick(view: View) {
        viewModel.onUnpauseAllClicked()
    }

    private fun onFirmwareCardClick(view: View) {
        viewModel.onFirmwareUpdateClicked()
    }

    private fun onDevicesTitleClick(view: View) {
        viewModel.onDevicesClicked()
    }

    private fun onDevicesViewAllClick(view: View) {
        viewModel.onDevicesClicked()
    }

    private fun onUnsupportedSupportClick(view: View) {
        viewModel.onRequestSupportClicked()
    }

    private fun onUnsupportedCallbackClick(view: View) {
        viewModel.onUnsupportedActionClicked()
    }

    private fun onUnavailableCallbackClick(view: View) {
        viewModel.onUnavailableActionClicked()
    }

    private fun onUnavailableSupportClick(view: View) {
        viewModel.onRequestSupportClicked()
    }

    private fun onLocationDeniedClick(view: View) {
        viewModel.onLocationDeniedActionClicked()
    }

    private fun onCujoUnavailableClick(view: View) {
        viewModel.onCujoUnavailableActionClicked()
    }

    /**
     * Each string falls back to empty when applicationContext is null. Manual install is the
     * primary action and OK the secondary.
     */
    private fun showBoosterDialog() {
        val activity = activity ?: return
        showActionDialog(
                activity = activity,
                title = applicationContext?.getString(R.string.booster_v1_toggle_title) ?: "",
                message = applicationContext?.getString(R.string.booster_v1_toggle_message) ?: "",
                primaryActionText = applicationContext?.getString(R.string.manual_install) ?: "",
                secondaryActionText = applicationContext?.getString(R.string.ok) ?: "",
                secondaryAction = { viewModel.onBoosterDialogOkClicked() },
                primaryAction = { viewModel.onManualInstallClicked() })
    }

    /**
     * device carries type.profileName from onDialogShown and is used only by the CUJO messages.
     * The user cannot cancel the dialog, and both the cancel callback and OK call
     * onDialogDismissed.
     */
    private fun showGroupDeviceDialog(type: GroupDeviceDialog.GroupDeviceDialogType, devices: List<String>, device:String) {
        val activity = activity ?: return
        showMessageDialog(
            activity = activity,
            title = groupDeviceDialogTitleRes(type),
            message = groupDeviceErrorMessage(type, devices , device),
            buttonText = R.string.ok,
            cancelAllowed = false,
            isCancelled = { viewModel.onDialogDismissed() },
            okAction = { viewModel.onDialogDismissed() }
        )
    }

    /**
     * Requires title, body, primaryActionText and primaryActionTrackingKey on content; each is
     * read with !!. The tracking key is read only when the button is tapped.
     */
    private fun showRebootBoosterDialog(content: MessagingContent) {
        val activity = activity ?: return
        showActionDialog(
                activity = activity,
                title = content.title!!,
                message = content.body!!,
                primaryActionText = content.primaryActionText!!,
                primaryAction = { viewModel.onRebootBoosterActionClicked(content.primaryActionTrackingKey!!) })
    }

    /**
     * Returns empty when applicationContext is null. For the problem-pause and problem-unpause
     * types, each device is followed by a newline: devices TV and Phone give "TV", newline,
     * "Phone", newline as the format argument. The CUJO types format the single device name, and
     * expired devices formats the count from the view model.
     */
    private fun groupDeviceErrorMessage(type: GroupDeviceDialog.GroupDeviceDialogType,
                                         devices: List<String>,
                                         device: String): String {
        val context = applicationContext ?: return ""
        return when (type) {
            GroupDeviceDialog.GroupDeviceDialogType.PAUSE_ERROR ->
                context.getString(R.string.device_pause_error_message)
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200 ->
                context.getString(R.string.device_pause_limit_information_message_for_t3200)
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB ->
                context.getString(R.string.device_pause_limit_information_message_for_hub)
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE ->
                context.getString(R.string.device_pause_error_some_devices_message,
                        devices.joinToString("") { "$it\n" })
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE ->
                context.getString(R.string.device_unpause_error_some_devices_message,
                        devices.joinToString("") { "$it\n" })
            GroupDeviceDialog.GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE ->
                context.getString(R.string.pause_error, device)
            GroupDeviceDialog.GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE ->
                context.getString(R.string.unpause_error, device)
            GroupDeviceDialog.GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP ->
                context.getString(R.string.device_group_pause_own_device)
            GroupDeviceDialog.GroupDeviceDialogType.ERROR_EXPIRED_DEVICES ->
                context.getString(R.string.group_pause_expired_devices, viewModel.getExpiredDevicesCount())
        } ?: ""
    }

    /**
     * Every type from PAUSE_ERROR through CUJO_DEVICES_PROBLEM_UNPAUSE uses the oops title;
     * own-device uses error, and expired devices uses the pause-profile title. The when has no
     * else, so a new type fails to compile until it gets a title.
     */
    private fun groupDeviceDialogTitleRes(type: GroupDeviceDialog.GroupDeviceDialogType): Int {
        return when (type) {
            GroupDeviceDialog.GroupDeviceDialogType.PAUSE_ERROR -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_LIMIT_HUB -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE -> R.string.oops
            GroupDeviceDialog.GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP -> R.string.error
            GroupDeviceDialog.GroupDeviceDialogType.ERROR_EXPIRED_DEVICES -> R.string.title_dialog_pause_profile
        }
    }
}
