package com.valmetro.mywifi.screens.deviceGroups.detail

import com.valmetro.mywifi.service.PauseDeviceState

/**
 * The tab order here sets pager positions, which onTabSelected maps to analytics pages.
 */
data class DeviceProfileDetailsViewState constructor(
    val tabs: List<DeviceProfileTab> = listOf(
        DeviceProfileTab.OVERVIEW,
        DeviceProfileTab.SETTINGS
    ),
    //Profile and its Pause state
    val deviceProfileName: String = "",
    val deviceProfileState: PauseDeviceState = PauseDeviceState.PAUSED,

    val pagerVisible: Boolean = false,
    val progressVisible: Boolean = false,
    //Specify that profile has been deleted
    val isProfileDeleted: Boolean = false,
    //Specify that profile contains active schedule
    val isScheduleActive: Boolean = false
)
