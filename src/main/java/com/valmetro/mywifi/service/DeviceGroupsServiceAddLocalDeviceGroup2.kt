/*
 * Returns a copy of the incoming state whose groups are the list passed in, with all other fields
 * left as they were.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

private class DeviceGroupsServiceAddLocalDeviceGroup2(
    private val newDeviceGroupsList: List<DeviceGroupData>
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(groups = newDeviceGroupsList)
    }
}
