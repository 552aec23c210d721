package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading to true.
 */
internal object ClearPauseLoading : (PauseDeviceListData) -> PauseDeviceListData {
    override fun invoke(data: PauseDeviceListData): PauseDeviceListData {
        return data.copy(loading = true)
    }
}
