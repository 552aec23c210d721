/*
 * Holds a device group's display name and pause state, defaulting to empty and paused.
 */
package com.valmetro.mywifi.screens.deviceGroups.detail

import com.valmetro.mywifi.service.PauseDeviceState

data class DeviceGroupDetailsNonCujoViewState constructor (
    val deviceGroupName: String = "",
    val deviceGroupState: PauseDeviceState = PauseDeviceState.PAUSED
)
