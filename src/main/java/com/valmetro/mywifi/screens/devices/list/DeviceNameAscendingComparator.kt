/*
 * Orders device rows by name, A before Z, ignoring case by uppercasing both names with Locale.ROOT
 * first.
 */
package com.valmetro.mywifi.screens.devices.list

import java.util.Locale

class DeviceNameAscendingComparator : Comparator<DeviceListItem> {
    override fun compare(o1: DeviceListItem, o2: DeviceListItem): Int {
        val name1 = o1.name.uppercase(Locale.ROOT)
        val name2 = o2.name.uppercase(Locale.ROOT)
        return name1.compareTo(name2)
    }
}
