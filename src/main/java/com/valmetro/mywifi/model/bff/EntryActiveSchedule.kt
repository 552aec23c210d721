/*
 * Active-schedule entry as an EntryResponse; defaults let it be built with no arguments.
 */
package com.valmetro.mywifi.model.bff

open class EntryActiveSchedule(
    val scheduleId: String? = "",
    val profileName: String? = "",
    val scheduleName: String? = "",
    val isScheduleOn: Boolean = false,
    val profileId: String? = ""
) : EntryResponse()
