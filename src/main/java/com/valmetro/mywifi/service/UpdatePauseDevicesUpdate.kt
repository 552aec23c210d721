/*
 * Sets the paused list to one supplied at construction and clears both loading flags, which marks
 * a successful paused-device load; the state's other fields stay as they were.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse

internal class UpdatePauseDevicesUpdate(private val updatePauseDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation>) : (PauseDeviceListData) -> PauseDeviceListData {
    override operator fun invoke(data: PauseDeviceListData) = withUpdatePauseDevices(data)

    private fun withUpdatePauseDevices(data: PauseDeviceListData) : PauseDeviceListData = data.copy(
        pausedDevices = updatePauseDevices,
        loading = false,
        loadingFailed = false
    )
}
