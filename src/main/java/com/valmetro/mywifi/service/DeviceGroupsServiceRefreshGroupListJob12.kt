/*
 * Stateless singleton that ends loading and sets errorLoading to true, keeping whatever groups the
 * state already holds.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

internal object DeviceGroupsServiceRefreshGroupListJob12  : ActionWithArg<DeviceGroupState, DeviceGroupState> {
    override fun invoke(groupState: DeviceGroupState): DeviceGroupState {
        return groupState.copy(
            loading = false,
            errorLoading = true
        )
    }

}
