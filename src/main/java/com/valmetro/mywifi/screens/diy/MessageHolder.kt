/*
 * Screen event carrying a single message string to the screen.
 */
package com.valmetro.mywifi.screens.diy

import app.account.ScreenEvent

class MessageHolder(val message: String) : ScreenEvent()
