package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest

import com.valmetro.mywifi.model.bff.Schedule

/**
 * Defaults to no schedules, not loading, and offline until a connectivity event says otherwise.
 */
data class TemplateScheduleState(
    val schedules: List<Schedule> = emptyList(),
    val loading: Boolean = false,
    val internetAvailable: Boolean = false
)
