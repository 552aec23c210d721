/*
 * Bundles the network, modem, boost and WiFi status into one value. Every field has a default, so
 * NetworkData() alone describes a still-loading state.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.screens.overview.NetworkPerformanceState
import com.valmetro.mywifi.screens.overview.NetworkState
import com.valmetro.mywifi.service.boost.BoostState
import com.valmetro.mywifi.service.platform.WiFiConnectivityState

/**
 * ccUpButCujoDown is the only var, so it can change after construction. Because it is a
 * constructor property, it still counts in equals, hashCode and copy.
 */
data class NetworkData(
    val loading: Boolean = true,
    val networkName: String = "",
    val boostStateCount: Int = 0,
    val bffModemState: BffModemState = BffModemState.OFFLINE,
    val bffModemType: BffModemType = BffModemType.UNSUPPORTED,
    val networkState: NetworkState = NetworkState.NO_BOOST_NETWORK,
    val boostState: BoostState = BoostState.Gone,
    val masterBoosterState: BoostState = BoostState.Offline,
    val wifiState: WiFiConnectivityState = WiFiConnectivityState.OFFLINE,
    val pauseWifiState: WifiState = WifiState.RESUMED,
    val networkPerformanceState: NetworkPerformanceState = NetworkPerformanceState.NONE,
    var ccUpButCujoDown: Boolean = false
)
