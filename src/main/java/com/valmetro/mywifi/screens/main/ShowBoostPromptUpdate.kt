/*
 * Reducer copying the main state with showBoostPrompt set to true.
 */
package com.valmetro.mywifi.screens.main

private object ShowBoostPromptUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(showBoostPrompt = true)
}
