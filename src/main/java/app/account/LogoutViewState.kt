package app.account

/**
 * The sign-out screen shows only a progress view while LogoutService clears the session; it has no state.
 */
class LogoutViewState
