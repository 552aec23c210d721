package com.valmetro.mywifi.screens.wifi.home

/**
 * Marks the boost guest network as busy. Fields come from the subject's current value, not from
 * state.
 */
internal class MarkBoostEnabled(
    private val viewModel: WifiTabViewModel
) : (WifiTabViewState) -> WifiTabViewState {
    override fun invoke(state: WifiTabViewState): WifiTabViewState {
        // Hides the password while the toggle request runs.
        val newInfoBoost = viewModel.viewStateSubject.value.networkInfoBoostGuest.copy(
            passwordDisplayed = false,
            enableDisableInProgress = true
        )
        return state.copy(networkInfoBoostGuest = newInfoBoost)
    }
}
