/*
 * Swaps the state's groups for the list captured at construction, while copy keeps every other
 * field as it was.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

private class DeviceGroupsServiceUpdateLocalDeviceProfile1(
    private val newDeviceGroupsList: List<DeviceGroupData>
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(
            groups = newDeviceGroupsList
        )
    }
}
