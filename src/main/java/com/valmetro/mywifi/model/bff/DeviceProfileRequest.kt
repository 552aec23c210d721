/*
 * Pairs a required DeviceProfile with an optional MAC address that defaults to null.
 */
package com.valmetro.mywifi.model.bff

data class DeviceProfileRequest(
    val profileSchema: DeviceProfile,
    val mac: String? = null
)
