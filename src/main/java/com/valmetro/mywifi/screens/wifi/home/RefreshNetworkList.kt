/*
 * Acts as a reducer that swaps in the tab data's network list and leaves every other state field
 * unchanged.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.wifi.WifiTabsData

class RefreshNetworkList(private val tabsData: WifiTabsData): (WifiTabViewState) -> WifiTabViewState {
    override fun invoke(state: WifiTabViewState): WifiTabViewState {
        return state.copy(networkList = tabsData.networkList)
    }
}
