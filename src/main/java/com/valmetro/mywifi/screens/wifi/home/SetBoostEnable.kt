/*
 * Copies boost status data with guestWifiEnabled set to the enable value given at construction.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.boost.BoostStatusData

internal class SetBoostEnable(
    private val enable: Boolean
) : (BoostStatusData) -> BoostStatusData {
    override fun invoke(data: BoostStatusData): BoostStatusData {
        return data.copy(
            guestWifiEnabled = enable
        )
    }
}
