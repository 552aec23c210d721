/*
 * Copies boost status data with enableDisableGuestWifiInProgress cleared; setGuestWifiBoost
 * applies it in its finally block.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.boost.BoostStatusData

internal object ResetBoostFlags : (BoostStatusData) -> BoostStatusData {
    override fun invoke(data: BoostStatusData): BoostStatusData {
        return data.copy(
            enableDisableGuestWifiInProgress = false
        )
    }
}
