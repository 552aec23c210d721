/*
 * Describes a device group by id, name and member MAC list.
 */
package com.valmetro.mywifi.model.bff

data class DeviceGroupNew(
    val groupId: String? = "",
    val name: String? = "",
    val macs: List<String> = listOf()
)
