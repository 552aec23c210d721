/*
 * Edits the devices of an existing group. The group id travels through the Bundle into the edit
 * view model. Render adds a header with the group name and save wording on top of the base render.
 * An AssignDevicesScreen dialog event shows an error whose dismiss goes back to the view model.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

import android.os.Bundle
import app.account.ScreenEvent
import com.valmetro.mywifi.R
import com.valmetro.mywifi.utils.ext.showErrorDialog

/**
 * Screen for editing the devices assigned to an existing device group.
 */
class EditAssignDevicesToDeviceGroupController(args: Bundle) : BaseAssignDevicesToDeviceGroupController() {
    companion object Factory {
        fun newInstance(deviceGroupId: String) =
            EditAssignDevicesToDeviceGroupController(
                Bundle().apply {
                    // This key must match the one read when the view model is built below.
                    putString("device_group", deviceGroupId)
                }
            )
    }

    /**
     * If the id is missing from the Bundle, the view model gets an empty string.
     */
    override val viewModel: EditAssignDevicesToDeviceGroupViewModel = EditAssignDevicesToDeviceGroupViewModel(
        args.getString("device_group", "")
    )

    override fun onDialogShown(type: ScreenEvent) {
        // The false argument and the dismiss callback send closing back through viewModel.dismiss,
        // which emits DismissEvent.
        if (type is AssignDevicesScreen) {
            activity?.showErrorDialog(R.string.error, R.string.edit_device_group_error, { viewModel.dismiss() }, false)
        }
        super.onDialogShown(type)
    }

    override fun render(viewState: CreateDeviceGroupViewState) {
        super.render(viewState)
        baseViewBinding!!.run {
            // The header and the device list are both pushed to the adapter again on every render,
            // so the header follows newGroupName.
            devicesAdapter.setHeaderAndDevices(
                resources?.getString(R.string.edit_device_group_header, viewState.newGroupName).toString(),
                viewState.selectableDevices
            )
            continueButton.text = resources?.getString(R.string.save_device_group_button)
            processingIndicator.setProgressLabel(resources?.getString(R.string.updating))
        }
    }
}
