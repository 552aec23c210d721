/*
 * Screen event carrying a dialog's title, message and a changeable positive-button label.
 */
package com.valmetro.mywifi.screens.network.threatdetail

import app.account.ScreenEvent

class ThreatInfoDialog(
    val title : String,
    val message : String,
    var positiveButtonText : String
) : ScreenEvent()
