/*
 * Screen event that ends the firmware update flow, carrying a shouldFinish flag.
 */
package com.valmetro.mywifi.screens.diy.firmwareupdate

import app.account.ScreenEvent

class FirmwareUpdateFinishEvent(val shouldFinish: Boolean = false) : ScreenEvent()
