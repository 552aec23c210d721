/*
 * Acts as a reducer for the smart network entry and builds it the same way as the 5 GHz one. The
 * name and tab-data flags come from the same sources, and the password fields are copied from the
 * view model's current state.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.wifi.WifiTabsData

class RefreshNetworkInfoSmart(private val tabsData: WifiTabsData, private val viewModel: WifiTabViewModel) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(result: WifiTabViewState) =
        result.copy(
            networkInfoSmart = WifiNetworkInfo(
                // The smart network shows the 5 GHz SSID
                networkName = tabsData.networkStatus?.wireless5Ghz?.ssid ?: "",
                networkPassword = viewModel.viewStateSubject.value.networkInfoSmart.networkPassword,
                passwordDisplayed = viewModel.viewStateSubject.value.networkInfoSmart.passwordDisplayed,
                showPasswordEnabled = tabsData.showPasswordEnabled,
                functionalityEnabled = tabsData.functionalityForTabEnabled,
                notHomeNetwork = tabsData.notHomeNetwork
            )
        )
}
