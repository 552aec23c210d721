/*
 * State of the welcome screen: a running sync, a reached booster cap, and which remote overlay is
 * shown.
 */
package com.valmetro.mywifi.screens.boost

import com.valmetro.mywifi.service.wifi.RemoteBoostNetworkType

data class BoostWelcomeViewState(
    val syncRunning: Boolean = false,
    val maxBoostsInstalled: Boolean = false,
    val remoteNetworkOverlayType: RemoteBoostNetworkType = RemoteBoostNetworkType.NONE
)
