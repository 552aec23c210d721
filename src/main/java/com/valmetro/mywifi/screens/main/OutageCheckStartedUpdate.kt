/*
 * Reducer copying the main state with outageChecked set to true.
 */
package com.valmetro.mywifi.screens.main

private object OutageCheckStartedUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        outageChecked = true,
    )
}
