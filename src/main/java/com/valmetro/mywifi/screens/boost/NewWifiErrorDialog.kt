/*
 * Screen event for a new Wi-Fi error dialog with one of three types.
 */
package com.valmetro.mywifi.screens.boost

import app.account.ScreenEvent

class NewWifiErrorDialog(val error: ErrorType) : ScreenEvent() {
    enum class ErrorType {
        REQUEST_PROBLEM,
        REQUEST_FAILED,
        NO_ADMIN_PASSWORD
    }
}
