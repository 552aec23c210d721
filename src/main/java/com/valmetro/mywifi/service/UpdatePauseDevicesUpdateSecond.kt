/*
 * Replaces the paused list with the list given at construction and clears both loading flags;
 * other state, such as the polling flag, carries over unchanged.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse

internal class UpdatePauseDevicesUpdateSecond(private val updatePauseDevices2: List<PauseWifiResponse.ServiceCharacteristic.PauseStation>) : (PauseDeviceListData) -> PauseDeviceListData {
    override operator fun invoke(data: PauseDeviceListData) = withUpdatePauseDevices(data)

    private fun withUpdatePauseDevices(data: PauseDeviceListData) : PauseDeviceListData = data.copy(
        pausedDevices = updatePauseDevices2,
        loading = false,
        loadingFailed = false
    )
}
