/*
 * Immutable screen state: the entered name, its validation result and whether progress shows,
 * defaulting to empty and idle.
 */
package com.valmetro.mywifi.screens.devices.createprofile

import com.valmetro.mywifi.screens.deviceGroups.DeviceGroupNameError

data class CreateProfileViewState(
    val deviceGroupName: String = "",
    val deviceGroupNameError: DeviceGroupNameError = DeviceGroupNameError.NONE,
    val progressVisible: Boolean = false
)
