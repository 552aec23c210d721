/*
 * Acts as a reducer that replaces only the smart network entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoSmart(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoSmart = networkInfo
        )
}
