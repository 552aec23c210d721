/*
 * Applies a typed SSID and its validation error, and flags the name as changed when it differs
 * from oldWifiName.
 */
package com.valmetro.mywifi.screens.wifi.settings

import com.valmetro.mywifi.utils.WifiNameError

class WifiNameChangedReducer(
        private val ssid: String,
        private val error: WifiNameError
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        // With oldWifiName "home", typing "home2" sets changedWifiName to true and typing "home"
        // again sets it to false; each edit resets ssidUpdateStatus to NONE.
        return state.copy(
                wifiName = ssid,
                wifiNameError = error,
                changedWifiName = ssid != state.oldWifiName,
                ssidUpdateStatus = UpdateRequestStatus.NONE
        )
    }
}
