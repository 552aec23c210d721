/*
 * Screen event naming which call-support error to show.
 */
package com.valmetro.mywifi.screens.support.call

import app.account.ScreenEvent

class CallSupportErrorDialog(val error: CallSupportErrorType) : ScreenEvent() {
    enum class CallSupportErrorType {
        ERROR
    }
}
