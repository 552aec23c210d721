/*
 * Drives the Wi-Fi pause screen. It sends device, profile and button clicks to PauseWifiViewModel,
 * draws each PauseWifiViewState it gets in render, and turns screen events into dialogs in
 * onDialogShown. The lifecycle order matters: createView inflates the binding and attaches the
 * adapter and listeners, onViewCreated starts data refresh, onDestroyView clears the adapter and
 * binding, and onDetach stops refresh. viewBinding is set only between createView and
 * onDestroyView. render and onSwitchToggled dereference it with !!, so they must run only in that
 * window.
 */
package com.valmetro.mywifi.screens.pause

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.PauseWifiBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.GroupDeviceDialog.GroupDeviceDialogType
import com.valmetro.mywifi.service.IntPair
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.utils.ext.setVisibleOrGone
import com.valmetro.mywifi.utils.ext.showErrorDialog
import com.valmetro.mywifi.utils.ext.alert
import com.valmetro.mywifi.utils.ext.errorDialog
import com.valmetro.mywifi.utils.ext.showSuccessDialog
import com.valmetro.mywifi.views.ToolbarIcon
import com.valmetro.mywifi.views.ToolbarNameInt
import com.valmetro.mywifi.views.ViewHelperBase

class PauseWifiController : BaseScreenController<PauseWifiViewState, PauseWifiViewModel>() {

    override val viewModel = PauseWifiViewModel()


    /**
     * Returned through titleView. Like the two flags below, it is private and never reassigned in
     * this class.
     */
    private var toolbarTitle : ViewHelperBase = ToolbarNameInt(R.string.pause_wifi)
    override val toolbarIcon = ToolbarIcon.Close
    /**
     * Backs isDialogAllowed. It stays false because nothing here sets it.
     */
    private var optionsMenuEnabled : Boolean =  false
    /**
     * Backs isInteractive. It stays false because nothing here sets it.
     */
    private var backEnabled: Boolean =  false

    private var viewBinding: PauseWifiBinding? = null

    /**
     * Built once per controller, so it outlives each view. The last two arguments are read only at
     * construction, so a later change in mode or provider is not seen by the adapter.
     */
    private val devicesAdapter = DevicesAdapter(
        deviceNameClick = { viewModel.onDeviceSelected(it) },
        devicePauseClick = { viewModel.toggleDevicePause(it) },
        createProfile = { viewModel.openNavigationScreen() },
        deviceGroupClick = { groupId, groupName -> viewModel.onDeviceGroupClicked(groupId, groupName) },
        deviceGroupPauseClick = { viewModel.deviceGroupPauseClicked(it) },
        dismissCreateProfile = { viewModel.dismissCreateProfile() },
        viewModel.isCujoMode(),
        viewModel.linkProviderService.isTq()
    )

    /**
     * Builds the dialog body for a group dialog type and returns an empty string if the controller
     * has no activity. Lists are joined with a trailing newline after each name: ["TV", "Phone"]
     * becomes "TV\nPhone\n".
     */
    private fun getGroupDeviceMessage(options: GroupDeviceDialogType, devices: List<String>, profile: String) : String{
        val context = activity ?: return ""
        return when (options){
            GroupDeviceDialogType.PAUSE_ERROR -> context.getString(R.string.device_pause_error_message)
            GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> context.getString(R.string.device_pause_limit_information_message_for_t3200)
            GroupDeviceDialogType.DEVICES_LIMIT_HUB -> context.getString(R.string.device_pause_limit_information_message_for_hub)
            GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE -> context.getString(
                R.string.device_pause_error_some_devices_message,
                devices.joinToString(""){"$it\n"}
            )
            GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE -> context.getString(
                R.string.device_unpause_error_some_devices_message,
                devices.joinToString(""){"$it\n"}
            )
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE -> context.getString(R.string.pause_error, profile)
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE -> context.getString(R.string.device_unpause_error_some_devices_message, profile)
            GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP -> context.getString(R.string.device_group_pause_own_device)
            // Formats the message with the view model's current displayMode.
            GroupDeviceDialogType.ERROR_EXPIRED_DEVICES -> context.getString(R.string.group_pause_expired_devices, viewModel.displayMode)
        } ?: ""
    }

    /**
     * Picks the title resource. Every type shares the generic error title except
     * ERROR_EXPIRED_DEVICES, which uses the pause-profile title.
     */
    private fun getGroupDeviceTitle(options: GroupDeviceDialogType): Int{
        return when (options){
            GroupDeviceDialogType.PAUSE_ERROR,
            GroupDeviceDialogType.DEVICES_LIMIT_T3200,
            GroupDeviceDialogType.DEVICES_LIMIT_HUB,
            GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE,
            GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE,
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_PAUSE,
            GroupDeviceDialogType.CUJO_DEVICES_PROBLEM_UNPAUSE,
            GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP -> R.string.error

            GroupDeviceDialogType.ERROR_EXPIRED_DEVICES -> R.string.title_dialog_pause_profile
        }
    }

    private fun onSwitchToggled(v: View) {
        // Passes the checkbox state as it is when Continue is tapped, not when the box was
        // changed.
        viewModel.dismissWarning(viewBinding!!.pauseWifiWarning.warningCheckbox.isChecked)
    }

    private fun onPauseAllClick(v: View) {
        viewModel.unpauseAllCCUnavailable()
    }

    private fun onRetryClick(v: View) {
        viewModel.onSupportClicked()
    }

    private fun onUnpauseAllClick(v: View) {
        viewModel.unpauseAllCujoUnavailable()
    }

    private fun onCujoActionClick(v: View) {
        viewModel.unpauseAllViaHDM()
    }

    /**
     * Shows a non-cancelable alert. Both the positive and the neutral action call dismissDialog,
     * so the view model hears about each way the user closes it.
     */
    private fun showGroupDeviceDialog(
        options: GroupDeviceDialogType,
        devices: List<String>,
        profile: String) {
        val activity = activity ?: return
        activity.alert(
            cancelable = false,
            titleRes = getGroupDeviceTitle(options),
            message = getGroupDeviceMessage(options, devices, profile),
            positiveRes = R.string.ok,
            positiveAction = { viewModel.dismissDialog() },
            neutralAction = { viewModel.dismissDialog() }
        )
    }


    /**
     * Maps each event type to its dialog. Every branch that needs an activity returns quietly when
     * there is none, and unknown events are ignored.
     */
    override fun onDialogShown(event: ScreenEvent) {
        when (event) {
            is DeviceStateEvent -> {
                val activity = activity ?: return
                // A device whose state is PAUSED gets the unpause_error text and any other state
                // gets pause_error, both with the device name. If resources is null the message is
                // empty.
                val text = if (event.state == PauseDeviceState.PAUSED) {
                    resources?.getString(R.string.unpause_error, event.deviceName)
                } else {
                    resources?.getString(R.string.pause_error, event.deviceName)
                } ?: ""
                activity.errorDialog(
                    text,
                    R.string.oops,
                    viewModel::trackUnableDialogClick,
                    false,
                    false
                )
            }
            is PauseResumeEvent -> {
                val activity = activity ?: return
                // Informational dialog with an empty callback, so closing it does not notify the
                // view model.
                activity.showErrorDialog(R.string.blank, R.string.pause_current_device_dialog, {}, false)
            }
            is UnpauseResult -> {
                val activity = activity ?: return
                activity.showSuccessDialog(R.string.success, R.string.unpause_all_success_message) {
                    viewModel.dismissDialog()
                }
            }
            is GroupDeviceDialog -> {
                showGroupDeviceDialog(event.typeDialog, event.devicesList, event.profileName)
            }
            is IntPair -> {
                val activity = activity ?: return
                // The pair holds the title and message resource ids, in that order.
                activity.showSuccessDialog(event.first,  event.second, okClick = {viewModel.dismissDialog()})
            }
            else -> return
        }
    }

    override fun onViewCreated(view: View) {
        // Refresh is started before the base class finishes view setup.
        viewModel.startRefreshingData()
        super.onViewCreated(view)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup) =
        PauseWifiBinding.inflate(inflater, container, false).also {
            viewBinding = it
            it.devicesPauseRecycler.adapter = devicesAdapter
            it.pauseWifiWarning.warningContinue.setOnClickListener(::onSwitchToggled)
            it.unavailableView.unpauseAllButton.setOnClickListener(::onPauseAllClick)
            // These custom views expose their own nullable bindings, which are assumed to be
            // inflated by this point.
            it.cujoUnavailableView.viewBinding!!.btnRequestCallback.setOnClickListener(::onRetryClick)
            it.unPauseAllView.viewBinding!!.btnRequestCallback.setOnClickListener(::onUnpauseAllClick)
            it.unpauseAllButton.setOnClickListener(::onCujoActionClick)
        }.root


    override fun onDestroyView(view: View) {
        viewModel.resetPreloadFlag()
        // The adapter is a field that outlives the view, so it is detached from the recycler
        // before the binding is dropped.
        viewBinding?.devicesPauseRecycler?.adapter = null
        super.onDestroyView(view)
        // Cleared after super, so the base class can still reach the views during its teardown.
        viewBinding = null
    }

    override fun onDetach(view: View) {
        // Stops the refresh started in onViewCreated. This happens on detach, not on view
        // destruction.
        viewModel.stopRefreshingData()
        super.onDetach(view)
    }

    /**
     * The adapter gets the items first. The visibility rules then decide which one of the list,
     * empty, loading, error, unpause-all or unavailable panels shows. warningVisible hides all of
     * them except the warning.
     */
    override fun render(viewState: PauseWifiViewState) {
        devicesAdapter.setItems(
            viewState.devices,
            viewState.profiles,
            viewState.createProfileCardEnabled
        )

        // Empty only when both devices and profiles are empty. One profile with no devices still
        // counts as content.
        val noDevices = viewState.devices.isEmpty() && viewState.profiles.isEmpty()
        // For example, two devices with no loading, error, warning or Cujo card flags set gives
        // true and shows the list. Any one of those flags turns it off.
        val showDevices = !noDevices && !viewState.loadingDeviceList && !viewState.loadingGroupDeviceList &&
                !viewState.loadingError && !viewState.warningVisible &&
                !viewState.showCujoUnPauseAllCard && !viewState.showCujoUnavailableCard

        viewBinding!!.run {

            // The global unpause button is never shown in Cujo mode.
            unpauseAllButton.setVisibleOrGone(showDevices && !viewModel.isCujoMode())
            devicesPauseRecycler.setVisibleOrGone(showDevices)
            noDevicesPause.setVisibleOrGone(
                noDevices &&
                        !viewState.loadingDeviceList && !viewState.loadingError && !viewState.warningVisible &&
                        !viewState.showCujoUnPauseAllCard && !viewState.showCujoUnavailableCard
            )
            // The error card uses the state's isCujo flag rather than viewModel.isCujoMode(), and
            // it is suppressed in that mode.
            unavailableView.root.setVisibleOrGone(
                viewState.loadingError && !viewState.warningVisible && !viewState.isCujo
            )
            // The spinner covers both the device-list load and the group-list load, and it yields
            // to the warning and both Cujo cards.
            pauseLoading.setVisibleOrGone(
                (viewState.loadingDeviceList || viewState.loadingGroupDeviceList) &&
                        !viewState.warningVisible &&
                        !viewState.showCujoUnPauseAllCard && !viewState.showCujoUnavailableCard
            )

            unPauseAllView.setVisibleOrGone(
                viewState.showCujoUnPauseAllCard && !viewState.warningVisible
            )
            // The loading indicator on the card follows unPauseAllInProgress even while the card
            // is hidden.
            unPauseAllView.showLoading(viewState.unPauseAllInProgress)


            cujoUnavailableView.setProgress(viewModel.isRequestCallbackEnabled())
            // When both Cujo flags are set, the unpause-all card wins and this card stays hidden.
            cujoUnavailableView.setVisibleOrGone(
                !viewState.showCujoUnPauseAllCard &&
                        viewState.showCujoUnavailableCard && !viewState.warningVisible
            )
            pauseWifiWarning.root.setVisibleOrGone(viewState.warningVisible)
        }

    }

    /**
     * Both flags are false, so the screen reports dialogs as not allowed and itself as
     * non-interactive.
     */
    override val isDialogAllowed: Boolean get() = optionsMenuEnabled
    override val isInteractive: Boolean get() = backEnabled
    override val titleView: ViewHelperBase get() = toolbarTitle
}
