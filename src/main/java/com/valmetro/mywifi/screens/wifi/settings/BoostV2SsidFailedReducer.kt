/*
 * Records a failed SSID update as FAILED in ssidUpdateStatus, leaving every other field of the
 * copied view state unchanged.
 */
package com.valmetro.mywifi.screens.wifi.settings

object BoostV2SsidFailedReducer : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(ssidUpdateStatus = UpdateRequestStatus.FAILED)
    }
}
