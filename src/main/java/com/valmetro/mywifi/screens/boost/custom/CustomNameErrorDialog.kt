/*
 * Screen event naming which of three custom name errors to show.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.account.ScreenEvent

class CustomNameErrorDialog(val error: ErrorType) : ScreenEvent() {

    enum class ErrorType { FAILED, NETWORK, DUPLICATE_NAME }
}
