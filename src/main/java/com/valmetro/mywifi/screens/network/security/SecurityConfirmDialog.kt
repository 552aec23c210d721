/*
 * Event that the controller shows as a non-cancelable two-button confirmation dialog with these
 * texts.
 */
package com.valmetro.mywifi.screens.network.security

import app.account.ScreenEvent

class SecurityConfirmDialog(
    val title: String,
    val message: String,
    val negativeButtonText: String,
    val positiveButtonText: String
) : ScreenEvent()
