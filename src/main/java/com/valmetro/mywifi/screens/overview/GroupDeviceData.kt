/*
 * Device group list with loading and error flags, defaulting to idle and empty.
 */
package com.valmetro.mywifi.screens.overview

import com.valmetro.mywifi.service.DeviceGroupData

data class GroupDeviceData(
    val loading: Boolean = false,
    val errorLoading: Boolean = false,
    val groups: List<DeviceGroupData> = emptyList(),
)
