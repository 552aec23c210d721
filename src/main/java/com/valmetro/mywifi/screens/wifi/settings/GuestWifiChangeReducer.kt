/*
 * Returns network status data whose guest wifi entry carries the name and password currently held
 * in the settings view state.
 */
package com.valmetro.mywifi.screens.wifi.settings

import com.valmetro.mywifi.service.NetworkStatusData

class GuestWifiChangeReducer(
        private val viewModel: WifiSettingsTabViewModel
) : (NetworkStatusData) -> NetworkStatusData {
    override fun invoke(state: NetworkStatusData): NetworkStatusData {
        // Starts from the service's current guest entry rather than state.wirelessGuest; both
        // subjects must hold a value, or the !! throws NullPointerException.
        val wirelessGuest = viewModel.bffNetworkStatusService.networkStatusSubject.value!!.wirelessGuest
        val viewState = viewModel.viewStateSubject.value!!
        val password = viewState.wifiPassword
        return state.copy(
                wirelessGuest = wirelessGuest.copy(ssid = viewState.wifiName, passPhrase = password)
        )
    }
}
