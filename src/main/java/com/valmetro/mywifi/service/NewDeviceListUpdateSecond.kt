/*
 * Swaps in the referenced device list when applied; because the reference is read at call time, a
 * write made before the call is seen, and null gives an empty list.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.StationListResponse
import kotlin.jvm.internal.Ref

internal class NewDeviceListUpdateSecond(private val newDeviceList: Ref.ObjectRef<List<StationListResponse.DeviceMeasurement>?>) : (DeviceListData) -> DeviceListData {
    override operator fun invoke(data: DeviceListData) = withNewDeviceList(data)

    private fun withNewDeviceList(data: DeviceListData) : DeviceListData = data.copy(
        devices = newDeviceList.element.orEmpty()
    )
}
