/*
 * Wraps a list of DeviceGroup entries, which is empty when none are given.
 */
package com.valmetro.mywifi.model.bff

data class DeviceGroups(
    val data: List<DeviceGroup> = listOf()
)
