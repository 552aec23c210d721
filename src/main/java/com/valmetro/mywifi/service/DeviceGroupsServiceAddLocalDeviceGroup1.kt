/*
 * Swaps the state's groups for the list captured at construction, while copy carries over every
 * other DeviceGroupState field unchanged.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

private class DeviceGroupsServiceAddLocalDeviceGroup1(
    private val newDeviceGroupsList: List<DeviceGroupData>
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(
            groups = newDeviceGroupsList
        )
    }
}
