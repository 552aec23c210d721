/*
 * Carries one device's liveness, SSID mapping, model, address, firmware, boot times and serial;
 * strings default to empty, while isAlive and ssidMap default to null.
 */
package com.valmetro.mywifi.model.bff

data class DevicesWithCCEnabledData(
    val deviceId: String? = "",
    val isAlive: Boolean? = null,
    val ssidMap: SsidMap? = null,
    val modelName: String? = "",
    val ipAddress: String? = "",
    val firmwareVersion: String? = "",
    val lastBootupTime: String? = "",
    val cpeBootupTime: String? = "",
    val serialNumber: String? = ""
)
