/*
 * One row of the device selection list, with identity, label, MAC, icon path and the state flags
 * read when binding.
 */
package com.valmetro.mywifi.screens.deviceGroups.assignDevices

data class SelectableDeviceListItem(
    val deviceId: String = "",
    val name: String = "",
    val mac: String = "",
    var isChecked: Boolean = false,
    var isEnabled: Boolean = true,
    val isExpired: Boolean = false,
    var isCujo: Boolean = false,
    val iconUrl: String  = "",
)
