/*
 * Ends a device-list load as failed, copying every other field unchanged.
 */
package com.valmetro.mywifi.service

/**
 * Sets loading false and loadingFailed true.
 */
internal object MarkLoadingFailed : (DeviceListData) -> DeviceListData {
    override fun invoke(data: DeviceListData): DeviceListData {
        return data.copy(loading = false, loadingFailed = true)
    }
}
