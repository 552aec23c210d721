package com.valmetro.mywifi.screens.overview

import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType

/**
 * What the overview's network card shows; isAvailable is true once the network status has loaded.
 */
data class NetworkViewData(
    val isAvailable: Boolean = false,
    val isLoading: Boolean = false,
    val showTroubleshoot: Boolean = false,
    val networkName: String = "",
    val modemState: BffModemState = BffModemState.UNKNOWN,
    val modemType: BffModemType = BffModemType.UNSUPPORTED,
    val modemStateAndType: ModemStateAndTypeForNetworkView = ModemStateAndTypeForNetworkView.UNAVAILABLE,
    val boostStatus: BoostStatusForNetworkView = BoostStatusForNetworkView.OFFLINE,
    val repeaterCount: Int = 0,
    val isHaloTransparent: Boolean = false,
    val isCautious: Boolean = false,
    val networkPerformanceState: NetworkPerformanceState = NetworkPerformanceState.NONE
)
