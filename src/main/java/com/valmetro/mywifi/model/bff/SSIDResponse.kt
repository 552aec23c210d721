/*
 * Holds a device status reply: model, MAC, IP, firmware, serial, a smart steering flag, logical
 * device statuses and cujo feature flags. Fields with @SerializedName are read from that JSON key,
 * the rest from their own property name. Every field has a default, and error is null unless set.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class SSIDResponse(

    @SerializedName("smartSteeringEnabledInd")
    val smartSteeringEnabled: Boolean = false,

    @SerializedName("deviceModelTxt")
    val deviceModel: String? = "",

    @SerializedName("macAddressTxt")
    val macAddress: String? = "",

    @SerializedName("ipAddressTxt")
    val ipAddress: String? = "",

    @SerializedName("firmwareVersionTxt")
    val firmwareVersion: String? = "",

    @SerializedName("logicalDeviceStatusList")
    val ssidList: List<LogicalDeviceStatus> = emptyList(),

    val serialNumber: String? = "",

    val cujoAgentEnableInd: Boolean = false,
    val cujoDeviceIntelligenceEnabledInd: Boolean = false,
    val cujoAdvControlsEnabledInd: Boolean = false,
    val cujoIotSecurityEnabledInd: Boolean = false,
    val cujoSafeBrowsingEnabledInd: Boolean = false,
    val isCujoEnabledForFirstTime: Boolean = false,

    val error: Error? = null,
)
