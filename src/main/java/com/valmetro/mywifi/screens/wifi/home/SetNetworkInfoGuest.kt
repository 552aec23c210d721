/*
 * Acts as a reducer that replaces only the guest network entry with the given info.
 */
package com.valmetro.mywifi.screens.wifi.home

class SetNetworkInfoGuest(private val networkInfo: WifiNetworkInfo) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoGuest = networkInfo
        )
}
