/*
 * Works the same as SetPausedDevices: it reads the Ref's element at invoke time rather than at
 * construction, and sets pollForStatus to false.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse
import kotlin.jvm.internal.Ref

internal class SetPausedDevicesRetry(
    private val newDevices: Ref.ObjectRef<List<PauseWifiResponse.ServiceCharacteristic.PauseStation>>
) : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(pausedDevices = newDevices.element, pollForStatus = false)
    }
}
