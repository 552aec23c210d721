/*
 * Main-state reducer that copies the state with showBoostPrompt false.
 */
package com.valmetro.mywifi.screens.main

private object HideBoostPromptUpdate : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(showBoostPrompt = false)
}
