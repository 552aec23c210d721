/*
 * Drives a device group detail screen. newInstance puts the group id in the arguments, and the
 * view model is built from that id. onCreateView inflates the layout and routes four clicks to
 * view model calls, and render copies the group name and pause state from each view state into the
 * views. GroupDeviceDialog events become an alert whose title and message depend on the dialog
 * type, and either button reports dismissal back to the view model. The layout binding exists only
 * between onCreateView and onDestroyView.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.BaseScreenController
import app.account.ScreenEvent
import app.ui.binding.ScreenDeviceGroupDetailsNonCujoBinding
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.GroupDeviceDialog
import com.valmetro.mywifi.service.GroupDeviceDialog.GroupDeviceDialogType
import com.valmetro.mywifi.service.PauseDeviceState
import com.valmetro.mywifi.utils.ext.setGone
import com.valmetro.mywifi.utils.ext.show
import com.valmetro.mywifi.utils.ext.alert
import com.valmetro.mywifi.views.ToolbarNameNone
import com.valmetro.mywifi.views.ViewHelperBase

class DeviceGroupDetailsNonCujoController(args: Bundle) :
    BaseScreenController<DeviceGroupDetailsNonCujoViewState, DeviceGroupDetailsNonCujoViewModel>(args) {

    private var viewBinding: ScreenDeviceGroupDetailsNonCujoBinding? = null
    /**
     * Throws if read while viewBinding is null, that is before onCreateView or after
     * onDestroyView, so render and updatePauseState must only run while the view exists.
     */
    private val binding get() = viewBinding!!
    private var pauseEnabled: Boolean = false
    private var resumeEnabled: Boolean = false

    /**
     * Returns an empty string when there is no application context or for dialog types not listed.
     * The two partial-failure types list the given devices with a newline after each one, so Phone
     * and TV are inserted as Phone\nTV\n.
     */
    private fun getGroupDeviceErrorMessage(
        errorType: GroupDeviceDialogType,
        devices: List<String>
    ) = applicationContext?.let {
        when (errorType) {
            GroupDeviceDialogType.PAUSE_ERROR -> it.getString(R.string.device_pause_error_message)
            GroupDeviceDialogType.DEVICES_LIMIT_T3200 -> it.getString(R.string.device_pause_limit_information_message_for_t3200)
            GroupDeviceDialogType.DEVICES_LIMIT_HUB -> it.getString(R.string.device_pause_limit_information_message_for_hub)
            GroupDeviceDialogType.DEVICES_PROBLEM_PAUSE -> it.getString(
                R.string.device_pause_error_some_devices_message,
                devices.joinToString("") { "$it\n" }
            )
            GroupDeviceDialogType.DEVICES_PROBLEM_UNPAUSE -> {
                it.getString(
                    R.string.device_unpause_error_some_devices_message,
                    devices.joinToString("") { "$it\n" }
                )
            }
            GroupDeviceDialogType.CURRENT_DEVICE_IN_GROUP -> it.getString(R.string.device_group_pause_own_device)
            // The expired-devices message embeds the view model's current pause status text.
            GroupDeviceDialogType.ERROR_EXPIRED_DEVICES -> it.getString(
                R.string.group_pause_expired_devices,
                viewModel.getPauseStatusText()
            )
            else -> ""
        }
    } ?: ""

    /**
     * Only the expired-devices dialog gets the pause profile title; every other type is titled as
     * an error.
     */
    private fun getGroupDeviceDialogTitle(errorType: GroupDeviceDialogType) =
        when (errorType) {
            GroupDeviceDialogType.ERROR_EXPIRED_DEVICES -> R.string.title_dialog_pause_profile
            else -> R.string.error
        }

    /**
     * Each of these handlers ignores its view and calls one view model method on the controller
     * passed in.
     */
    private fun onPauseButtonClick(controller: DeviceGroupDetailsNonCujoController, view: View) {
        controller.viewModel.onEditClicked()
    }

    private fun onResumeButtonClick(controller: DeviceGroupDetailsNonCujoController, view: View) {
        controller.viewModel.onDeleteClicked()
    }

    private fun onRemoveButtonClick(controller: DeviceGroupDetailsNonCujoController, view: View) {
        controller.viewModel.onDevicesClicked()
    }

    private fun onCancelButtonClick(controller: DeviceGroupDetailsNonCujoController, view: View) {
        controller.viewModel.deviceGroupPauseClicked()
    }

    /**
     * PROCESSING swaps the icon for a progress indicator, PAUSED shows the play icon and RESUMED
     * shows the pause icon; any other state leaves both views as they were.
     */
    private fun updatePauseState(deviceGroupState: PauseDeviceState) {
        when (deviceGroupState) {
            PauseDeviceState.PAUSED -> {
                binding.pauseProgress.setGone()
                binding.pauseImage.show()
                binding.pauseImage.setImageResource(R.drawable.ic_play)
            }
            PauseDeviceState.PROCESSING -> {
                binding.pauseProgress.show()
                binding.pauseImage.setGone()
            }
            PauseDeviceState.RESUMED -> {
                binding.pauseProgress.setGone()
                binding.pauseImage.show()
                binding.pauseImage.setImageResource(R.drawable.ic_pause_profile)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * The id is stored under deviceGroupId, the key that the viewModel initializer reads back.
         */
        fun newInstance(deviceId: String): DeviceGroupDetailsNonCujoController {
            val args = Bundle()
            args.putString("deviceGroupId", deviceId)
            return DeviceGroupDetailsNonCujoController(args)
        }
    }

    /**
     * A getter, so viewHelper is read at each access rather than at construction.
     */
    override val titleView: ViewHelperBase get() = viewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        viewBinding =
            ScreenDeviceGroupDetailsNonCujoBinding.inflate(inflater, container, false)

        // deleteButton reaches onEditClicked, editProfile reaches onDeleteClicked, editProfileName
        // reaches onDevicesClicked and layoutProgress reaches deviceGroupPauseClicked on the view
        // model.
        binding.apply {
            deleteButton.setOnClickListener {
                onPauseButtonClick(
                    this@DeviceGroupDetailsNonCujoController,
                    it
                )
            }
            editProfile.setOnClickListener {
                onResumeButtonClick(
                    this@DeviceGroupDetailsNonCujoController,
                    it
                )
            }
            editProfileName.setOnClickListener {
                onRemoveButtonClick(
                    this@DeviceGroupDetailsNonCujoController,
                    it
                )
            }
            layoutProgress.setOnClickListener {
                onCancelButtonClick(
                    this@DeviceGroupDetailsNonCujoController,
                    it
                )
            }
        }
        return binding.root
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The binding is cleared after super has run; any later binding access throws.
        viewBinding = null
    }

    override fun render(viewState: DeviceGroupDetailsNonCujoViewState) {
        binding.apply {
            circleView.setText(viewState.deviceGroupName)
            nameLabel.text = viewState.deviceGroupName
            updatePauseState(viewState.deviceGroupState)
        }
    }

    /**
     * Bundle.getString falls back to an empty id when the argument is absent.
     */
    override val viewModel = DeviceGroupDetailsNonCujoViewModel(args.getString("deviceGroupId", ""))

    private val viewHelper: ViewHelperBase = ToolbarNameNone()

    /**
     * pauseEnabled and resumeEnabled start false and are never set here, so the screen reports
     * itself non-interactive and refusing dialogs; nothing reads either flag, and the view model's
     * dialogs still show through onDialogShown.
     */
    override val isInteractive get() = pauseEnabled

    override val isDialogAllowed: Boolean get() = resumeEnabled

    /**
     * Only GroupDeviceDialog events open an alert here; every event, handled or not, is still
     * passed to the superclass afterwards.
     */
    override fun onDialogShown(type: ScreenEvent) {
        when (type) {
            is GroupDeviceDialog -> {
                showGroupDeviceDialog(type.typeDialog, type.devicesList)
            }
            else -> {
            }
        }
        super.onDialogShown(type)
    }

    private fun showGroupDeviceDialog(type: GroupDeviceDialogType, devices: List<String>) {
        // No alert appears when the controller has no activity. The positive and negative actions
        // both call onDialogDismissed, so the view model learns of the close whichever button is
        // used.
        activity?.let {
            it.alert(
                false,
                titleRes = getGroupDeviceDialogTitle(type),
                message = getGroupDeviceErrorMessage(type, devices),
                positiveRes = R.string.ok,
                positiveAction = { viewModel.onDialogDismissed() },
                negativeAction = { viewModel.onDialogDismissed() },
            )
        }
    }
}
