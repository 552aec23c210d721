/*
 * Stateless singleton that only clears the loading flag, leaving the groups and the error flag
 * untouched.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

internal object DeviceGroupsServiceRefreshGroupListJob11 : ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(loading = false)
    }

}
