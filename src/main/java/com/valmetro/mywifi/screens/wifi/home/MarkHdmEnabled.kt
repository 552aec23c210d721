package com.valmetro.mywifi.screens.wifi.home

/**
 * Marks the guest network as busy. Fields come from the subject's current value, not from the state passed in.
 */
internal class MarkHdmEnabled(
    private val viewModel: WifiTabViewModel
) : (WifiTabViewState) -> WifiTabViewState {
    override fun invoke(state: WifiTabViewState): WifiTabViewState {
        val newInfoBoost = viewModel.viewStateSubject.value.networkInfoGuest.copy(
            passwordDisplayed = false,
            enableDisableInProgress = true
        )
        return state.copy(networkInfoGuest = newInfoBoost)
    }
}
