/*
 * Reducer copying the main state with outageChecked set to false.
 */
package com.valmetro.mywifi.screens.main

private object OutageCheckClearUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        outageChecked = false,
    )
}
