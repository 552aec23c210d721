/*
 * Main-state reducer built from already computed flags and a Quintuple of connectivity data;
 * invoking it copies the state with those flags.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.NetworkStatusData
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.Quintuple

internal class NetworkAndConnectivityUpdate(
    private val pauseWifiEnabled: Boolean,
    private val data: Quintuple<WiFiConnectivityState, NetworkStatusData, Boolean, Boolean, Int>,
    private val enableAddBoosters: Boolean,
    private val showPauseWifiGlobal: Boolean,
) : (MainViewState) -> MainViewState {
    /**
     * Only the network status is read from the Quintuple: modemAvailable is true unless its
     * modemType is UNAVAILABLE.
     */
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        enablePauseWifi = pauseWifiEnabled,
        modemAvailable = data.second.modemType != BffModemType.UNAVAILABLE,
        enableAddBoosters = enableAddBoosters,
        showPauseWifiGlobal = showPauseWifiGlobal
    )
}
