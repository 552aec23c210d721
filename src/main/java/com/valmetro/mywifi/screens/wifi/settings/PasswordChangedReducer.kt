/*
 * Applies a typed password and its validation error, and flags the password as changed when it
 * differs from oldWifiPassword.
 */
package com.valmetro.mywifi.screens.wifi.settings

import com.valmetro.mywifi.utils.WifiPasswordError

class PasswordChangedReducer(
        private val password: String,
        private val error: WifiPasswordError
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        // With oldWifiPassword "abc", typing "abcd" sets changedWifiPassword to true and typing
        // "abc" again sets it to false; each edit resets passwordUpdateStatus to NONE.
        return state.copy(
                wifiPassword = password,
                wifiPasswordError = error,
                changedWifiPassword = password != state.oldWifiPassword,
                passwordUpdateStatus = UpdateRequestStatus.NONE
        )
    }
}
