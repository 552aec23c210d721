/*
 * Holds device measurements; the defaults mean a load is in progress with no devices.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.StationListResponse

data class DeviceListData(
    val devices: List<StationListResponse.DeviceMeasurement> = emptyList(),
    val loading: Boolean = true,
    val loadingFailed: Boolean = false,
)
