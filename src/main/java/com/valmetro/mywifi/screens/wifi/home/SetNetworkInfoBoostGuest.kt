/*
 * Acts as a reducer that replaces only the Boost guest entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoBoostGuest(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoBoostGuest = networkInfo
        )
}
