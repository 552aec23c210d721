package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading false and loadingFailed true.
 */
internal object MarkRefreshing : (DeviceListData) -> DeviceListData {
    override fun invoke(data: DeviceListData): DeviceListData {
        return data.copy(loading = false, loadingFailed = true)
    }
}
