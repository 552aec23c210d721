package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading to true.
 */
internal object ClearLoading : (DeviceListData) -> DeviceListData {
    override fun invoke(data: DeviceListData): DeviceListData {
        return data.copy(loading = true)
    }
}
