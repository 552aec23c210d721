/*
 * Row data for one device group in the pause list, holding its name, id and schedule details and
 * passing its pause state and pausability to PauseDeviceItem.
 */
package com.valmetro.mywifi.screens.pause

import com.valmetro.mywifi.service.PauseDeviceState

data class PauseDeviceProfileListItem(
    val deviceGroupName: String,
    val deviceGroupId: String,
    override var state: PauseDeviceState,
    override val canPause: Boolean,
    val isScheduleOn: Boolean,
    var scheduleName: String,
) : PauseDeviceItem(state, canPause)
