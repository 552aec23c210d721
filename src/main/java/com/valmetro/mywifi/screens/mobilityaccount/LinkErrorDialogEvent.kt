/*
 * Dialog event carrying the title, message and both button labels for a two-button error dialog.
 */
package com.valmetro.mywifi.screens.mobilityaccount

import app.account.ScreenEvent

class LinkErrorDialogEvent(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String
) : ScreenEvent()
