/*
 * Records a failed password update as FAILED in passwordUpdateStatus, leaving every other field of
 * the copied view state unchanged.
 */
package com.valmetro.mywifi.screens.wifi.settings

object BoostV2PasswordFailedReducer : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(passwordUpdateStatus = UpdateRequestStatus.FAILED)
    }
}
