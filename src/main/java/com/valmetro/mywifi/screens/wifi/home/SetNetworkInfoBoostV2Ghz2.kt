/*
 * Acts as a reducer that replaces only the Boost V2 2 GHz entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoBoostV2Ghz2(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoBoostV2GHZ2 = networkInfo
        )
}
