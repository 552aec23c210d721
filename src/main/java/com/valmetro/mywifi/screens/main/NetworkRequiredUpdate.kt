/*
 * Reducer copying the main state with networkRequired set to the constructor flag.
 */
package com.valmetro.mywifi.screens.main

private class NetworkRequiredUpdate(private val required: Boolean) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState =
        state.copy(networkRequired = required)
}
