package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading false and loadingFailed true.
 */
internal object MarkPauseRefreshing : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(loading = false, loadingFailed = true)
    }
}
