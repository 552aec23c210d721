/*
 * Replaces the groups with the given list and sets mergedWithDevices to true, while the remaining
 * fields of the incoming state are kept.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

internal class DeviceGroupsServicePauseDeviceListChanged1(
    private val updatedDeviceGroupDevices: List<DeviceGroupData>
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(groups = updatedDeviceGroupDevices,
            mergedWithDevices = true)
    }
}
