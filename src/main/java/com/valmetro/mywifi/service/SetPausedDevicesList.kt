/*
 * A state reducer that swaps in a fixed list of paused stations and leaves pollForStatus and every
 * other field unchanged.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse

internal class SetPausedDevicesList(
    private val newDevices: List<PauseWifiResponse.ServiceCharacteristic.PauseStation>
) : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(pausedDevices = newDevices)
    }
}
