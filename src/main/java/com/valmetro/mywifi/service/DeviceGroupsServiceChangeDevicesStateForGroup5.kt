/*
 * Clears the loading flag on the one group whose groupId matches the given id and returns a state
 * holding that updated list.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

internal class DeviceGroupsServiceChangeDevicesStateForGroup5(
    private val deviceGroupsService: DeviceGroupsService,
    private val deviceGroupId: String
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        // The groups are read from the service's current subject value rather than from
        // groupState, so groupState supplies only the other fields.
        return groupState.copy(groups = deviceGroupsService
            .groupsStateSubject.value.groups.map {
                if (it.groupId == deviceGroupId) {
                    it.copy(loading = ProcessingDeviceGroupState.NO)
                } else {
                    it
                }
            })
    }
}
