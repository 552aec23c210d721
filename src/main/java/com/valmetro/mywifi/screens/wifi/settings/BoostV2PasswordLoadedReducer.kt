/*
 * Sets both the editable and the reference password from the response's Band2G value, so the
 * loaded password does not count as edited.
 */
package com.valmetro.mywifi.screens.wifi.settings

import com.valmetro.mywifi.model.bff.BoostV2PasswordResponse

class BoostV2PasswordLoadedReducer(
        private val result: BoostV2PasswordResponse
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        // A null Band2G becomes an empty string through orEmpty in both fields.
        return state.copy(
                wifiPassword = result.data.Band2G.orEmpty(),
                oldWifiPassword = result.data.Band2G.orEmpty()
        )
    }
}
