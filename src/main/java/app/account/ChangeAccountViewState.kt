package app.account

/**
 * The account-switch screen shows only a progress view while LogoutService resets the services; it has no state.
 */
class ChangeAccountViewState
