/*
 * Reducer copying the main state with regionDialogShown set to false.
 */
package com.valmetro.mywifi.screens.main

private object UserLocationUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        regionDialogShown = false
    )
}
