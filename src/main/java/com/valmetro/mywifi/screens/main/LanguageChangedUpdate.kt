/*
 * Main-state reducer that only sets newBoostNetworkDialogVisible to false, nothing
 * language-related.
 */
package com.valmetro.mywifi.screens.main

private object LanguageChangedUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        newBoostNetworkDialogVisible = false
    )
}
