/*
 * Device list and loading flag for the idle-devices screen; loading starts as true.
 */
package com.valmetro.mywifi.screens.devices.idle

import com.valmetro.mywifi.screens.devices.list.DeviceListItem

data class IdleDeviceListViewState(
    val devices: List<DeviceListItem> = listOf(),
    val loading: Boolean = true
)
