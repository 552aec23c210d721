/*
 * Sets the current and reference name and password to the same values, so later edits are compared
 * against them; the changed flags stay untouched.
 */
package com.valmetro.mywifi.screens.wifi.settings

class ChangeWifiNameAndPasswordReducer(
        private val name: String,
        private val password: String
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(wifiName = name, wifiPassword = password, oldWifiName = name, oldWifiPassword = password)
    }
}
