/*
 * For the group whose id matches, clears loading and applies the given pause state and paused
 * flag, while every other group passes through unchanged.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

internal class DeviceGroupsServiceCujoChangeDevicesStateForGroup3(
    private val deviceGroupsService: DeviceGroupsService,
    private val deviceGroupId: String,
    private val pauseState: PauseDeviceState,
    private val paused: Boolean
): ActionWithArg<DeviceGroupState, DeviceGroupState> {

    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
       // The list is built from the service's subject value, so the groupState argument
       // contributes only the fields outside groups.
       return groupState.copy(groups = deviceGroupsService
           .groupsStateSubject.value.groups.map {
               if (it.groupId == deviceGroupId) {
                   it.copy(loading = ProcessingDeviceGroupState.NO,
                       pauseState = pauseState,
                       paused = paused)
               } else {
                   it
               }
           }
       )
    }
}
