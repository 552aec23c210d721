/*
 * Acts as a reducer that rebuilds the 2.4 GHz entry. The name comes from the 2.4 GHz wireless
 * status and the flags come from the tab data. The password and its display flag come from the
 * view model's current state.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.wifi.WifiTabsData

class RefreshNetworkInfoGhz24(private val tabsData: WifiTabsData, private val viewModel: WifiTabViewModel) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoGHZ24 = WifiNetworkInfo(
                networkName = tabsData.networkStatus?.wireless2Ghz?.ssid ?: "",
                networkPassword = viewModel.viewStateSubject.value.networkInfoGHZ24.networkPassword,
                passwordDisplayed = viewModel.viewStateSubject.value.networkInfoGHZ24.passwordDisplayed,
                showPasswordEnabled = tabsData.showPasswordEnabled,
                functionalityEnabled = tabsData.functionalityForTabEnabled,
                notHomeNetwork = tabsData.notHomeNetwork
            )
        )
}
