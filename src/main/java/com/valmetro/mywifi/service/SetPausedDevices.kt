/*
 * A state reducer that sets pausedDevices from the shared Ref when invoked, so a list stored later
 * is used, and clears pollForStatus.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse
import kotlin.jvm.internal.Ref

internal class SetPausedDevices(
    private val newDevices: Ref.ObjectRef<List<PauseWifiResponse.ServiceCharacteristic.PauseStation>>
) : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(pausedDevices = newDevices.element, pollForStatus = false)
    }
}
