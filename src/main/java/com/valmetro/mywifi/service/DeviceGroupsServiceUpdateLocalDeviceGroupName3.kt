/*
 * Reads the shared reference's element only when invoke runs, so the groups become whatever list
 * it holds at that moment.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg
import kotlin.jvm.internal.Ref

private class DeviceGroupsServiceUpdateLocalDeviceGroupName3(
    private val newDeviceGroupsList: Ref.ObjectRef<List<DeviceGroupData>>
): ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(
            groups = newDeviceGroupsList.element
        )
    }

}
