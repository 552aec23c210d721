/*
 * Holds what the delete-device-group screen shows: group name, device count, progress.
 */
package com.valmetro.mywifi.screens.deviceGroups

data class DeleteDeviceGroupViewState(
    val deviceGroupName: String = "",
    val devicesCount: Int = 0,
    val progressVisible: Boolean = false
)
