/*
 * Reducer copying main state with userEmail read from the view model's profile when invoked.
 */
package com.valmetro.mywifi.screens.main

private class UserEmailUpdate(private val viewModel: MainViewModel) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState): MainViewState = state.copy(
        userEmail = viewModel.userProfile.userEmail
    )
}
