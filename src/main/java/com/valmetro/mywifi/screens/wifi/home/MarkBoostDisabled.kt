/*
 * Ends the boost guest busy display: returns the state with that info's password hidden and its
 * progress flag cleared.
 */
package com.valmetro.mywifi.screens.wifi.home

internal class MarkBoostDisabled(
    private val viewModel: WifiTabViewModel
) : (WifiTabViewState) -> WifiTabViewState {
    override fun invoke(state: WifiTabViewState): WifiTabViewState {
        // Reads the subject's current value, not the state argument.
        val newInfoBoost = viewModel.viewStateSubject.value.networkInfoBoostGuest.copy(
            passwordDisplayed = false,
            enableDisableInProgress = false
        )
        return state.copy(networkInfoBoostGuest = newInfoBoost)
    }
}
