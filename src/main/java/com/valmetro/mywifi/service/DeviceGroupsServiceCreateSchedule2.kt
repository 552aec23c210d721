/*
 * Returns the incoming state with its groups replaced by the list given at construction, keeping
 * every other field.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

private class DeviceGroupsServiceCreateSchedule2(
    private val groups: List<DeviceGroupData>
) : ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(groups = groups)
    }
}
