/*
 * Acts as a state reducer that rebuilds the Boost V2 2 GHz entry. The name comes from the
 * constructor and the flags come from the tab data. The password and its display flag are kept
 * from the view model's current state.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.wifi.WifiTabsData

class RefreshBoostV2NetworkInfo(
    private val networkName: String,
    private val viewModel: WifiTabViewModel,
    private val tabsData: WifiTabsData,
) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(reduce: WifiTabViewState): WifiTabViewState {
        // The password fields are read from the view model's subject, not from the incoming state,
        // so a loaded password and its shown or hidden flag survive the refresh.
        return reduce.copy(
            networkInfoBoostV2GHZ2 = WifiNetworkInfo(
                networkName = networkName,
                networkPassword = viewModel.viewStateSubject.value.networkInfoBoostV2GHZ2.networkPassword,
                passwordDisplayed = viewModel.viewStateSubject.value.networkInfoBoostV2GHZ2.passwordDisplayed,
                showPasswordEnabled = tabsData.showPasswordEnabled,
                functionalityEnabled = tabsData.functionalityForTabEnabled,
                notHomeNetwork = tabsData.notHomeNetwork
            )
        )
    }
}
