/*
 * Builds a loaded state from a profile response by clearing both flags and splitting the entries
 * into visible and hidden groups, each converted by the service's toProfileGroupData.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg
import com.valmetro.mywifi.model.bff.GetDeviceProfileResponse

internal class DeviceGroupsServiceUpdateGroupList2(
    private val response: GetDeviceProfileResponse,
    private val deviceGroupsService: DeviceGroupsService
) : ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(
            loading = false,
            errorLoading = false,
            groups = response.data.filter {
                // profiles with id -1 go to the hidden groups
                it.id == null || it.id != -1
            }.map { data -> deviceGroupsService.toProfileGroupData(data) },
            hiddenGroups = response.data.filter {
                // Only id -1 lands here, while a null id or any other id stays among the visible
                // groups, so each entry ends up in exactly one of the two lists.
                it.id == -1
            }.map { data -> deviceGroupsService.toProfileGroupData(data) }
        )
    }

}
