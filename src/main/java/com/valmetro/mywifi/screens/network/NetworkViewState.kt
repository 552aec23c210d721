/*
 * Holds everything a network screen renders: modem name, status and type, booster nodes in two
 * lists (NetworkNode entries, and NetworkNodeBoostV2 entries alongside the hasBoostV2 flag),
 * visibility flags for progress, overlays and cards, and error flags for boost API and discovery
 * timeouts. Every field has a default, so a no-argument call gives a starting state.
 */
package com.valmetro.mywifi.screens.network

import com.valmetro.mywifi.screens.network.security.NetworkSecurityState
import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.service.BffModemState
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.boost.BoostState
import com.valmetro.mywifi.service.boost.NetworkNode
import com.valmetro.mywifi.service.boost.NetworkNodeBoostV2
import com.valmetro.mywifi.service.platform.WiFiConnectivityState

/**
 * As a data class, copy() with named arguments yields the next state while keeping the other
 * fields; the two MutableList fields are shallow-copied, so the copies share the same list
 * objects.
 */
data class NetworkViewState(
    val modemName: String = "",
    val networkNode: MutableList<NetworkNode> = mutableListOf(),
    val progressVisible: Boolean = false,
    val networkState: WiFiConnectivityState = WiFiConnectivityState.FRESH,
    val bffModemState: BffModemState = BffModemState.OFFLINE,
    val bffModemType: BffModemType = BffModemType.UNSUPPORTED,
    val mainBoosterState: BoostState = BoostState.Gone,
    val showAddBoosterOption : Boolean = true,
    val networkSSID: String = "",
    val toggleSpeedTest: Boolean = true,
    val locationDeniedOverlayVisible: Boolean = false,
    val ccUpButCujoDown: Boolean = false,
    val networkPerformanceState: NetworkPerformanceState = NetworkPerformanceState.NONE,
    val showSecurityCard: Boolean = false,
    val networkSecurityState: NetworkSecurityState = NetworkSecurityState.NONE,
    val boostApiError: Boolean = false,
    val discoveryTimeoutError: Boolean = false,
    val hasBoostV2: Boolean = false,
    val networkNodeBoostV2: MutableList<NetworkNodeBoostV2> = mutableListOf(),
    val recommendationCount: Int = 0
)
