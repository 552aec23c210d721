/*
 * Named device group holding its member items, an empty list by default.
 */
package com.valmetro.mywifi.model.bff

data class DeviceGroup(
    val groupId: String? = "",
    val name: String? = "",
    val devices: List<DeviceGroupItem> = emptyList()
)
