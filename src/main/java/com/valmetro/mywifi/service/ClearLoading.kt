package com.valmetro.mywifi.service

/**
 * Despite the name, this sets loading to true.
 */
internal object ClearLoading : (DeviceListData) -> DeviceListData {
    override fun invoke(p1: DeviceListData): DeviceListData {
        return p1.copy(loading = true)
    }
}
