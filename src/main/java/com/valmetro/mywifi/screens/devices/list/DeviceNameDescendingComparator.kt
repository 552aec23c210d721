/*
 * Orders device rows by name ascending, comparing names uppercased with Locale.ROOT so that letter
 * case does not change the order.
 */
package com.valmetro.mywifi.screens.devices.list

import java.util.Locale

class DeviceNameDescendingComparator : Comparator<DeviceListItem> {
    override fun compare(o1: DeviceListItem, o2: DeviceListItem): Int {
        val name1 = o1.name.uppercase(Locale.ROOT)
        val name2 = o2.name.uppercase(Locale.ROOT)
        return name1.compareTo(name2)
    }
}
