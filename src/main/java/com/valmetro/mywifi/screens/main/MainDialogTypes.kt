package com.valmetro.mywifi.screens.main

import app.account.ScreenEvent

/** Picks one of count billing accounts by its index. */
data class NumberPickerDialogType(val count: Int) : ScreenEvent()

/** Picks the region: 0 is Quebec, 1 British Columbia and Alberta. */
object ListDialogType : ScreenEvent()
