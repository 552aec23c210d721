/*
 * Holds the schedule list and the loading and connectivity flags, defaulting to an empty list and
 * false.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.view

import com.valmetro.mywifi.model.bff.Schedule

data class ViewAllSchedulesState(
    var schedules: List<Schedule> = listOf(),
    val loading: Boolean = false,
    val internetAvailable: Boolean = false
)
