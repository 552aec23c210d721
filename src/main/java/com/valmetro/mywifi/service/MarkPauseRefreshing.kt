package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading false and loadingFailed true.
 */
internal object MarkPauseRefreshing : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(p1: PauseDeviceListData): PauseDeviceListData {
        return p1.copy(loading = false, loadingFailed = true)
    }
}
