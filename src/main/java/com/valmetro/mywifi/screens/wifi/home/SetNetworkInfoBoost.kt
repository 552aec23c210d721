/*
 * Acts as a reducer that replaces only the Boost network entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoBoost(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoBoost = networkInfo
        )
}
