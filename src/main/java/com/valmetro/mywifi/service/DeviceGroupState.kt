/*
 * Immutable snapshot of device-group load status and lists; the defaults mean still loading, with
 * no groups.
 */
package com.valmetro.mywifi.service

data class DeviceGroupState(
    val loading: Boolean = true,
    val errorLoading: Boolean = false,
    val groups: List<DeviceGroupData> = emptyList(),
    val hiddenGroups: List<DeviceGroupData> = emptyList(),
    val mergedWithDevices: Boolean = false,
) {
    /**
     * Scans only `groups`, never `hiddenGroups`, and returns true at the first device whose id
     * matches.
     */
    fun containsDevice(deviceId: String): Boolean {
        groups.forEach { g ->
            g.devices.forEach {
                if (it.id == deviceId) return true
            }
        }
        return false
    }
}
