package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading to true.
 */
internal object ClearPauseLoading : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(p1: PauseDeviceListData): PauseDeviceListData {
        return p1.copy(loading = true)
    }
}
