/*
 * Immutable state drawn by the remove screen; defaults are an empty name, zero stations, OK state
 * and hidden progress.
 */
package com.valmetro.mywifi.screens.network.remove

import com.valmetro.mywifi.service.boost.BoostConnectionState

data class NetworkBoostRemoveViewState(
        val boosterName: String = "",
        val boostMac: String = "",
        val stationsCount: Int = 0,
        val connectionState: BoostConnectionState = BoostConnectionState.OK,
        val progressVisible: Boolean = false
)
