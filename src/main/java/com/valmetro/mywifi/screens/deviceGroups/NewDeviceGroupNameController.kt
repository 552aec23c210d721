/*
 * Creates the new-device-group name screen, passing the given name through a Bundle to its view
 * model.
 */
package com.valmetro.mywifi.screens.deviceGroups

import android.os.Bundle

class NewDeviceGroupNameController(args: Bundle) : BaseDeviceGroupNameController<NewDeviceGroupNameViewModel>() {

    override val viewModel: NewDeviceGroupNameViewModel

    companion object {
        fun newInstance(name: String): NewDeviceGroupNameController {
            val args = Bundle()
            args.putString("profileData", name)
            return NewDeviceGroupNameController(args)
        }
    }

    /**
     * Reads the "profileData" key set by newInstance; a missing key gives an empty name.
     */
    init {
        val profileData = args.getString("profileData", "")
        viewModel = NewDeviceGroupNameViewModel(profileData)
    }


}
