package com.valmetro.mywifi.screens.wifi.home

/**
 * Marks the guest network as busy. Fields come from the subject's current value, not from onNext.
 */
internal class MarkHdmEnabled(
    private val viewModel: WifiTabViewModel
) : (WifiTabViewState) -> WifiTabViewState {
    override fun invoke(onNext: WifiTabViewState): WifiTabViewState {
        val newInfoBoost = viewModel.viewStateSubject.value.networkInfoGuest.copy(
            passwordDisplayed = false,
            enableDisableInProgress = true
        )
        return onNext.copy(networkInfoGuest = newInfoBoost)
    }
}
