/*
 * Clears loading on the matching group and leaves its pause state and paused flag as they were,
 * with the list taken from the service's subject value.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

private class DeviceGroupsServiceCujoChangeDevicesStateForGroup4(
    private val deviceGroupsService: DeviceGroupsService,
    private val deviceGroupId: String
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(groups = deviceGroupsService
            .groupsStateSubject.value.groups.map {
                if (it.groupId == deviceGroupId) {
                    // Both pauseState and paused are copied from the group itself, so loading is
                    // the only field that changes here.
                    it.copy(loading = ProcessingDeviceGroupState.NO,
                        pauseState = it.pauseState,
                        paused = it.paused)
                } else {
                    it
                }
            }
        )
    }
}
