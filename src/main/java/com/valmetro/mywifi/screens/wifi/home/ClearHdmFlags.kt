/*
 * Copies network status data with enableDisableInProgress cleared; setGuestWifiHdm applies it in
 * its finally block.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.NetworkStatusData

internal object ClearHdmFlags : (NetworkStatusData) -> NetworkStatusData {
    override fun invoke(data: NetworkStatusData): NetworkStatusData {
        return data.copy(
            enableDisableInProgress = false
        )
    }
}
