/*
 * Wraps the status entries with device details; the list defaults to empty.
 */
package com.valmetro.mywifi.model.bff

data class LogicalDeviceStatusList(
    val logicalDeviceStatusList: List<LogicalDeviceStatus> = emptyList(),
    val deviceModelTxt: String?,
    val serialNumber: String?,
    val smartSteeringEnabledInd: Boolean?
)
