/*
 * Shows or hides the progress indicator by copying loaderStatus into progressVisible, leaving the
 * rest of the view state unchanged.
 */
package com.valmetro.mywifi.screens.wifi.settings

class LoaderReducer(
        private val loaderStatus: Boolean
) : (WifiSettingsTabViewState) -> WifiSettingsTabViewState {
    override fun invoke(state: WifiSettingsTabViewState): WifiSettingsTabViewState {
        return state.copy(progressVisible = loaderStatus)
    }
}
