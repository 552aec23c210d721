/*
 * Acts as a reducer that replaces only the 2.4 GHz entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoGhz24(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoGHZ24 = networkInfo
        )
}
