/*
 * Main-state reducer that copies the state with newBoostNetworkDialogVisible set false.
 */
package com.valmetro.mywifi.screens.main

private object HideNewBoostNetworkDialogUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        newBoostNetworkDialogVisible = false
    )
}
