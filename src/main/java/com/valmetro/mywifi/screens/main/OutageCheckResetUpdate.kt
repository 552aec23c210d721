/*
 * Reducer copying the main state with outageChecked reset to false.
 */
package com.valmetro.mywifi.screens.main

private object OutageCheckResetUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        outageChecked = false,
    )
}
