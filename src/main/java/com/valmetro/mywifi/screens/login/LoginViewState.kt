/*
 * Immutable login screen state whose defaults mean empty stored login, not loading, password
 * hidden, no field errors.
 */
package com.valmetro.mywifi.screens.login

data class LoginViewState(
    val storedLogin: String = "",
    val loading: Boolean = false,
    val passwordDisplayed: Boolean = false,
    val rememberMe: Boolean = false,
    val usernameError: FieldError = FieldError.NONE,
    val passwordError: FieldError = FieldError.NONE
)
