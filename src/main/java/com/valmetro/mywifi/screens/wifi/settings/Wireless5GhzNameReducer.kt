/*
 * Replaces the wireless5Ghz entry of the network status data with the given LogicalDeviceStatus as
 * a whole; every other field is copied unchanged.
 */
package com.valmetro.mywifi.screens.wifi.settings

import com.valmetro.mywifi.model.bff.LogicalDeviceStatus
import com.valmetro.mywifi.service.NetworkStatusData

class Wireless5GhzNameReducer(
        private val wireless5Ghz: LogicalDeviceStatus
) : (NetworkStatusData) -> NetworkStatusData {
    override fun invoke(state: NetworkStatusData): NetworkStatusData {
        return state.copy(wireless5Ghz = wireless5Ghz)
    }
}
