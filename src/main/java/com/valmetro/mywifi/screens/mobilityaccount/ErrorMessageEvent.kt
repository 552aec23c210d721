/*
 * Dialog event carrying a single message for a one-button error dialog.
 */
package com.valmetro.mywifi.screens.mobilityaccount

import app.account.ScreenEvent

class ErrorMessageEvent(
    val message: String
) : ScreenEvent()
