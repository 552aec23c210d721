/*
 * Sets changeSsidOrPasswordProgress back to false on a copy of the view state, ending what
 * BoostV2ChangeStartedReducer began.
 */
package com.valmetro.mywifi.screens.wifi.settings

object BoostV2ChangeStoppedReducer : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(changeSsidOrPasswordProgress = false)
    }
}
