/*
 * Holds one row of the device list as a data class in which every field has a default, so a row
 * can be built from only the values it needs.
 */
package com.valmetro.mywifi.screens.devices.list

import com.valmetro.mywifi.screens.devices.details.ConnectedDeviceType
import com.valmetro.mywifi.service.PauseDeviceState

/**
 * Both row kinds use this class: DeviceViewHolder reads fields such as name, profileName, state
 * and canPause, while DeviceSortViewHolder shows name as header text and reads sortType and
 * showSortingIcon.
 */
data class DeviceListItem(
    val id: String = "",
    val mac: String = "",
    var name: String = "",
    val deviceManufacturer: String = "",
    val ipAddress: String = "",
    val connectionInterface: String = "",
    var connectedDeviceType: ConnectedDeviceType = ConnectedDeviceType.NOT_CONNECTED,
    var boosterName: String = "",
    val isExpired: Boolean = false,
    val lastSeen: Long = 0L,
    val profileName: String? = "",
    val scheduleActive: Boolean = false,
    var iconUrl: String? = "",
    var cujo: Boolean = false,
    val showRecommendation: Boolean = false,
    val type: Int = 1,
    val showSortingIcon: Boolean = false,
    var state: PauseDeviceState = PauseDeviceState.RESUMED,
    val canPause: Boolean = true,
    val sortType: String = "",
    var showPauseWarning: Boolean = false
)
