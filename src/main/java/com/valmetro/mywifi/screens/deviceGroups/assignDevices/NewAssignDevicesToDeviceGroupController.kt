/*
 * Screen for creating a new device group. After the base rendering, each state pushes the header
 * text and the device rows to the adapter and sets the button label.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

class NewAssignDevicesToDeviceGroupController :
    BaseAssignDevicesToDeviceGroupController() {

    override val viewModel = NewAssignDevicesToDeviceGroupViewModel()

    override fun render(viewState: CreateDeviceGroupViewState) {
        super.render(viewState)
        // Without resources, the header falls back to empty text.
        devicesAdapter.setHeaderAndDevices(resources?.getString(com.valmetro.mywifi.R.string.create_device_group_header) ?: "", viewState.selectableDevices)
        baseViewBinding!!.continueButton.setText(resources?.getString(com.valmetro.mywifi.R.string.create_device_group_button))
    }
}
