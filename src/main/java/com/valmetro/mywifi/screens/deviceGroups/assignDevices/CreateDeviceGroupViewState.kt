/*
 * Immutable state of the device-selection screen; each update makes a copy, and the defaults
 * describe an empty, idle screen.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

data class CreateDeviceGroupViewState(
    val selectableDevices: List<SelectableDeviceListItem> = emptyList(),
    val isDeviceListEmpty: Boolean = false,
    val loading: Boolean = false,
    val newGroupName: String = "",
    val canContinue: Boolean = false,
    val processing: Boolean = false
)
