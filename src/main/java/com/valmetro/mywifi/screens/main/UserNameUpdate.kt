/*
 * Reducer copying main state with userName read from the view model's profile when invoked.
 */
package com.valmetro.mywifi.screens.main

private class UserNameUpdate(private val viewModel: MainViewModel) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        userName = viewModel.userProfile.userName
    )
}
