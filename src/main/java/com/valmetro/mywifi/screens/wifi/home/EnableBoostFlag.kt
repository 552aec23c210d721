/*
 * Copies boost status data with enableDisableGuestWifiInProgress set, marking the boost toggle
 * busy before setGuestWifiBoost's service call.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.boost.BoostStatusData

internal object EnableBoostFlag : (BoostStatusData) -> BoostStatusData {
    override fun invoke(data: BoostStatusData): BoostStatusData {
        return data.copy(
            enableDisableGuestWifiInProgress = true
        )
    }
}
