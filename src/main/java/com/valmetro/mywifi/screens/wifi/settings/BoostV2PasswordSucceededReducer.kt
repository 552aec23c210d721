/*
 * Marks the password update as SUCCESS and makes the sent password the new oldWifiPassword that
 * later edits are compared against.
 */
package com.valmetro.mywifi.screens.wifi.settings

class BoostV2PasswordSucceededReducer(
        private val password: String
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(oldWifiPassword = password, passwordUpdateStatus = UpdateRequestStatus.SUCCESS)
    }
}
