/*
 * Holds the profile overview tab's UI state; the defaults mean loading, with no schedules, until
 * the first update.
 */
package com.valmetro.mywifi.screens.deviceGroups.overview

import com.valmetro.mywifi.model.bff.Schedule

data class DeviceProfileOverviewTabViewState(
    val schedules: List<Schedule> = emptyList(),
    val scheduleCount: Int = 0,
    val isAdultContentEnable: Boolean = false,
    val loading: Boolean = true,
    val showAdultContent: Boolean = true
)
