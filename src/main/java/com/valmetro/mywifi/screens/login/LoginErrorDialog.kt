/*
 * Carries one LoginErrorType; LoginController hands it to the view model both to track the error
 * and to pick the message.
 */
package com.valmetro.mywifi.screens.login

import app.account.ScreenEvent

/**
 * Asks the login screen to show the error dialog of one failed sign-in step.
 */
class LoginErrorDialog(val type: LoginErrorType) : ScreenEvent() {

    enum class LoginErrorType {
        AUTHORIZE,
        PERMISSION,
        CUSTOMER_SUMMARIES_FAILURE,
        CUSTOMER_SUMMARIES_NO_INTERNET,
        FAILED_LOGIN_ATTEMPT,
        NETWORK,
        NO_INTERNET_PRODUCT,
        SSL_ERROR
    }
}
