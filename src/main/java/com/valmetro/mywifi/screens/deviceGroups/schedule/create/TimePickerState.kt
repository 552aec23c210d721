/*
 * A screen event carrying the picker type, its millisecond time and the clock format.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.create

import app.account.ScreenEvent

class TimePickerState(
    val type: TimePickerType,
    val timeInMillis: Long,
    val is24HourFormat: Boolean
) : ScreenEvent()
