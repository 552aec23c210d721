/*
 * Copies network status data with enableDisableInProgress set, marking the guest toggle busy for
 * setGuestWifiHdm.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.NetworkStatusData

internal object SetHdmFlag : (NetworkStatusData) -> NetworkStatusData {
    override fun invoke(data: NetworkStatusData): NetworkStatusData {
        return data.copy(
            enableDisableInProgress = true
        )
    }
}
