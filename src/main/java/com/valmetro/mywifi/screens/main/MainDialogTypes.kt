package com.valmetro.mywifi.screens.main

import app.account.ScreenEvent

/** Picks one of count billing accounts by its index. */
data class NumberPickerDialogType(val count: Int) : ScreenEvent()

/** Picks the region: 0 is Quebec, 1 British Columbia and Alberta. */
object ListDialogType : ScreenEvent()

/** Picks the device to set up: the options shown are the ones the flags ask for. */
data class SetupDeviceDialogType(val showTwh: Boolean, val showBoosterOption: Boolean, val showNah: Boolean) : ScreenEvent()
