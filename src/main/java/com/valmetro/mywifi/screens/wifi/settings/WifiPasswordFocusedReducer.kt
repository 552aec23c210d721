/*
 * Copies the focus flag of the password field into focusedWifiPassword, leaving the rest of the
 * view state as it was.
 */
package com.valmetro.mywifi.screens.wifi.settings

class WifiPasswordFocusedReducer(
        private val focused: Boolean
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(focusedWifiPassword = focused)
    }
}
