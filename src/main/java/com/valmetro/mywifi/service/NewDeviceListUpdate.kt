/*
 * Replaces the device list with the referenced list, read when the update runs and empty if null,
 * while leaving both loading flags unchanged.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.StationListResponse
import kotlin.jvm.internal.Ref

internal class NewDeviceListUpdate(private val newDeviceList: Ref.ObjectRef<List<StationListResponse.DeviceMeasurement>?>) : (DeviceListData) -> DeviceListData {
    override operator fun invoke(data: DeviceListData) = withNewDeviceList(data)

    private fun withNewDeviceList(data: DeviceListData) : DeviceListData = data.copy(
        devices = newDeviceList.element.orEmpty()
    )
}
