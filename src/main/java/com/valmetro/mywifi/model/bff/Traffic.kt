/*
 * Holds three mutable DeviceData lists, one per time period, each starting empty.
 */
package com.valmetro.mywifi.model.bff

class Traffic {
    var yesterday: List<DeviceData> = emptyList()
    var currentWeek: List<DeviceData> = emptyList()
    var currentCycle: List<DeviceData> = emptyList()
}
