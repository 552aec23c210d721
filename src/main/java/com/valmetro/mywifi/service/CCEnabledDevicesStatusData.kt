/*
 * Holds a snapshot of three device lists plus status and message strings; a default instance is
 * loading, with empty lists and strings.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData

data class CCEnabledDevicesStatusData(
    val loading: Boolean=true,
    val boostV1Devices: List<DevicesWithCCEnabledData> = emptyList(),
    val boostV2Devices: List<DevicesWithCCEnabledData> = emptyList(),
    val otherDevices: List<DevicesWithCCEnabledData> = emptyList(),
    val status: String = "",
    val message: String = ""
)
