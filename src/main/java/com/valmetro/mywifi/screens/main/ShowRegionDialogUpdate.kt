/*
 * Reducer copying the main state with regionDialogShown set to true.
 */
package com.valmetro.mywifi.screens.main

private object ShowRegionDialogUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        regionDialogShown = true
    )
}
