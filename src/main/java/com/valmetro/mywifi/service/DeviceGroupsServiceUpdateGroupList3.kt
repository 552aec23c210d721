/*
 * Builds a loaded state from a DeviceGroups response by clearing the loading and error flags and
 * converting every entry, in order, with the service's toGroupData.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg
import com.valmetro.mywifi.model.bff.DeviceGroups

internal class DeviceGroupsServiceUpdateGroupList3(
    private val response: DeviceGroups,
    private val deviceGroupsService: DeviceGroupsService
) : ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(
            loading = false,
            errorLoading = false,
            groups = response.data.map { data ->
                deviceGroupsService.toGroupData(data)
            }
        )
    }

}
