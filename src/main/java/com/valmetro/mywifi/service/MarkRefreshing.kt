package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading false and loadingFailed true.
 */
internal object MarkRefreshing : (DeviceListData) -> DeviceListData {
    override fun invoke(p1: DeviceListData): DeviceListData {
        return p1.copy(loading = false, loadingFailed = true)
    }
}
