/*
 * Pause-list counterpart of MarkLoading; every other PauseDeviceListData field is copied
 * unchanged.
 */
package com.valmetro.mywifi.service

/**
 * Sets loading to true.
 */
internal object MarkPauseLoading : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(loading = true)
    }
}
