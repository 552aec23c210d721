/*
 * Screen state for template schedules, loading progress and connectivity, with empty defaults.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest

import com.valmetro.mywifi.model.bff.Schedule

data class TemplateScheduleState(
    val schedules: List<Schedule> = emptyList(),
    val isLoading: Boolean = false,
    val isInternetAvailable: Boolean = false
)
