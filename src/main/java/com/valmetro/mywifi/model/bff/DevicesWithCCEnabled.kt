/*
 * Sorts DevicesWithCCEnabledData entries into boostV2, boostV1 and others lists, each empty by
 * default.
 */
package com.valmetro.mywifi.model.bff

data class DevicesWithCCEnabled(
    val boostV2: List<DevicesWithCCEnabledData> = listOf(),
    val boostV1: List<DevicesWithCCEnabledData> = listOf(),
    val others: List<DevicesWithCCEnabledData> = listOf()
)
