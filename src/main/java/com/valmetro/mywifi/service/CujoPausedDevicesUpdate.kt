/*
 * Applies a paused-device result to the state: the shared reference is read only when the update
 * runs, a null list becomes empty, and both loading flags are cleared.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse
import kotlin.jvm.internal.Ref

internal class CujoPausedDevicesUpdate(private val newPausedDevices: Ref.ObjectRef<List<PauseWifiResponse.ServiceCharacteristic.PauseStation>?>) : (PauseDeviceListData) -> PauseDeviceListData {
    override operator fun invoke(data: PauseDeviceListData) = withPausedDevices(data)

    private fun withPausedDevices(data: PauseDeviceListData) : PauseDeviceListData = data.copy(
        pausedDevices = newPausedDevices.element.orEmpty(),
        loading = false,
        loadingFailed = false
    )
}
