/*
 * Event that the controller shows as a non-cancelable one-button failure dialog.
 */
package com.valmetro.mywifi.screens.network.security

import app.account.ScreenEvent

class SecurityErrorDialog(
    val title: String,
    val message: String,
    val positiveButtonText: String
) : ScreenEvent()
