/*
 * Holds the device-group name screen's state: the entered name, its error, and progress and
 * processing flags.
 */
package com.valmetro.mywifi.screens.deviceGroups

data class DeviceGroupNameViewState(
        val deviceGroupName: String = "",
        val deviceGroupNameError: DeviceGroupNameError = DeviceGroupNameError.NONE,
        val progressVisible: Boolean = false,
        val changedDeviceGroupName: Boolean = false,
        val processing: Boolean = false)
