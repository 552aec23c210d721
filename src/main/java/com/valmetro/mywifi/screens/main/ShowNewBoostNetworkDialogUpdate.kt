/*
 * Reducer copying the main state with newBoostNetworkDialogVisible set to true.
 */
package com.valmetro.mywifi.screens.main

private object ShowNewBoostNetworkDialogUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        newBoostNetworkDialogVisible = true
    )
}
