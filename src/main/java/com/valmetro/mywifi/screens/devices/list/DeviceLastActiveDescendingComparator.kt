/*
 * Orders device rows by lastSeen with the larger value first, because compare reads o2's lastSeen
 * before o1's.
 */
package com.valmetro.mywifi.screens.devices.list

class DeviceLastActiveDescendingComparator : Comparator<DeviceListItem> {
    override fun compare(o1: DeviceListItem, o2: DeviceListItem): Int {
        val lastSeen1 = o2.lastSeen
        val lastSeen2 = o1.lastSeen
        return lastSeen1.compareTo(lastSeen2)
    }
}
