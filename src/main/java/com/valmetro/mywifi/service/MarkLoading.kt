/*
 * Function object for state updates; every other field is copied unchanged.
 */
package com.valmetro.mywifi.service

/**
 * Sets loading to true.
 */
internal object MarkLoading : (DeviceListData) -> DeviceListData {
    override fun invoke(data: DeviceListData): DeviceListData {
        return data.copy(loading = true)
    }
}
