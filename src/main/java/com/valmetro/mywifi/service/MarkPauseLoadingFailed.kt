/*
 * Ends a pause-list load as failed in one copy, so afterwards loading is false while loadingFailed
 * is true.
 */
package com.valmetro.mywifi.service

/**
 * Sets loading false and loadingFailed true.
 */
internal object MarkPauseLoadingFailed : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(loading = false, loadingFailed = true)
    }
}
