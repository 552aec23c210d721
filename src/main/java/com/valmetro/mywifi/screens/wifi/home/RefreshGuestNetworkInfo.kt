/*
 * Acts as a reducer that refreshes the guest network entry from the latest network status. The
 * password and its display flag are carried over from the view model's current state, and the
 * enable/disable progress flag comes from the status service.
 */
package com.valmetro.mywifi.screens.wifi.home

import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.wifi.WifiTabsData

class RefreshGuestNetworkInfo(private val tabsData: WifiTabsData, private val viewModel: WifiTabViewModel) : (WifiTabViewState) -> WifiTabViewState {

    override fun invoke(reduce: WifiTabViewState): WifiTabViewState {
            return reduce.copy(
                networkInfoGuest = WifiNetworkInfo(
                    networkName = tabsData.networkStatus?.wirelessGuest?.ssid ?: "",
                    networkPassword = viewModel.viewStateSubject.value.networkInfoGuest.networkPassword,
                    passwordDisplayed = viewModel.viewStateSubject.value.networkInfoGuest.passwordDisplayed,
                    showPasswordEnabled = tabsData.networkStatus?.modemType == BffModemType.T3200,
                    notHomeNetwork = tabsData.notHomeNetwork,
                    guestWifiEnabled = tabsData.networkStatus?.wirelessGuest?.ssidEnabled ?: false,
                    enableDisableInProgress = viewModel.bffNetworkStatusService.networkStatusSubject.value.enableDisableInProgress
                )
        )
    }
}
