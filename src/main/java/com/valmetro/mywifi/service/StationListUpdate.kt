/*
 * Installs a device list that is fixed at construction and clears both loading flags, which marks
 * a successful load; the list is used exactly as given.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.StationListResponse

internal class StationListUpdate(private val stationList: List<StationListResponse.DeviceMeasurement>) : (DeviceListData) -> DeviceListData {
    override operator fun invoke(data: DeviceListData) = withStationList(data)

    private fun withStationList(data: DeviceListData) : DeviceListData = data.copy(
        devices = stationList,
        loading = false,
        loadingFailed = false
    )
}
