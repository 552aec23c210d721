/*
 * Marks a failed device-list load by stopping loading and setting the failure flag, while keeping
 * the current device list.
 */
package com.valmetro.mywifi.service

internal object PollingFlagUpdate : (DeviceListData) -> DeviceListData {
    override operator fun invoke(data: DeviceListData) = withPollingFlag(data)

    private fun withPollingFlag(data: DeviceListData) : DeviceListData = data.copy(
        loading = false,
        loadingFailed = true
    )
}
