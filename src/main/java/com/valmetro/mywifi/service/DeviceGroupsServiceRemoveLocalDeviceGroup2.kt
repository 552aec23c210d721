/*
 * Predicate that is true only for groups whose groupId differs from the given id, so the matching
 * group fails it.
 */
package com.valmetro.mywifi.service

import functions.ActionWithArg

private class DeviceGroupsServiceRemoveLocalDeviceGroup2(
private val idDeviceGroup: String
): ActionWithArg<DeviceGroupData,Boolean> {
override fun invoke(deviceGroup: DeviceGroupData): Boolean {
    return deviceGroup.groupId != idDeviceGroup
}
}
