/*
 * Sets the paused list from the shared reference, with null becoming empty, and records whether
 * status should keep being polled; unlike the other paused-list updates, it leaves the loading
 * flags unchanged.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseWifiResponse
import kotlin.jvm.internal.Ref

internal class PauseStateUpdate(private val newDevices: Ref.ObjectRef<List<PauseWifiResponse.ServiceCharacteristic.PauseStation>?>, private val pollForStatus: Boolean) : (PauseDeviceListData) -> PauseDeviceListData {
    override operator fun invoke(data: PauseDeviceListData) = withNewDevices(data)

    private fun withNewDevices(data: PauseDeviceListData) : PauseDeviceListData = data.copy(
        pausedDevices = newDevices.element.orEmpty(),
        pollForStatus = pollForStatus
    )
}
