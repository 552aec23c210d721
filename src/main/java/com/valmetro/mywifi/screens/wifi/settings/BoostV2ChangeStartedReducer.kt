/*
 * Sets changeSsidOrPasswordProgress to true on a copy of the view state, marking a name or
 * password change as underway.
 */
package com.valmetro.mywifi.screens.wifi.settings

object BoostV2ChangeStartedReducer : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(changeSsidOrPasswordProgress = true)
    }
}
