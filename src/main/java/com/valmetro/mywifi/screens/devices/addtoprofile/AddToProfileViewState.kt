/*
 * State emitted to the screen: header title, offered groups, chosen group id, and pending-work
 * flag.
 */
package com.valmetro.mywifi.screens.devices.addtoprofile

import com.valmetro.mywifi.service.DeviceGroupData

data class AddToProfileViewState (
    var title: String = "",
    val groups: List<DeviceGroupData> = emptyList(),
    val selectedGroupId: String = "",
    val loading: Boolean = false,
)
