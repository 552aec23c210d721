/*
 * Acts as a reducer that replaces only the 5 GHz entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoGhz5(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoGHZ5 = networkInfo
        )
}
