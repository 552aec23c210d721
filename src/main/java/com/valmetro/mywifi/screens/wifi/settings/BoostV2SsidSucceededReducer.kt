/*
 * Marks the SSID update as SUCCESS and makes the sent name the new oldWifiName that later edits
 * are compared against.
 */
package com.valmetro.mywifi.screens.wifi.settings

class BoostV2SsidSucceededReducer(
        private val ssid: String
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(oldWifiName = ssid, ssidUpdateStatus = UpdateRequestStatus.SUCCESS)
    }
}
