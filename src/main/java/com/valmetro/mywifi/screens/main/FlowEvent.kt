/*
 * Screen event carrying a flow type given as a plain string.
 */
package com.valmetro.mywifi.screens.main

import app.account.ScreenEvent

class FlowEvent(
    val flowType: String,
) : ScreenEvent()
