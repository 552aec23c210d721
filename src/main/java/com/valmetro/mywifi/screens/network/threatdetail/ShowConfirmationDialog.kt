/*
 * Screen event carrying the texts for a two-button confirmation dialog, which the controller shows
 * in onDialogShown.
 */
package com.valmetro.mywifi.screens.network.threatdetail

import app.account.ScreenEvent

class ShowConfirmationDialog(
        val title: String,
        var message: String,
        var negativeButtonText: String,
        var positiveButtonText: String
) : ScreenEvent()
