/*
 * Holds the paused-station list together with flags for loading, load failure and status polling.
 * Loading and polling start as true.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse

data class PauseDeviceListData(
        val pausedDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation> = emptyList(),
        val loading: Boolean = true,
        val loadingFailed: Boolean = false,
        val pollForStatus: Boolean = true
)
