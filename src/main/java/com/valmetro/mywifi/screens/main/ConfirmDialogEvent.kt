/*
 * Event carrying the text and cancelability for a two-button confirmation dialog.
 */
package com.valmetro.mywifi.screens.main

import app.account.ScreenEvent

class ConfirmDialogEvent(
    val title: String,
    val message: String,
    val actionNegative: String,
    val actionPositive: String,
    val isCancelable: Boolean
) : ScreenEvent()
