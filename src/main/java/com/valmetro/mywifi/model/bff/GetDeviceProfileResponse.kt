/*
 * Wraps a list of DeviceProfile entries, which is empty by default.
 */
package com.valmetro.mywifi.model.bff

data class GetDeviceProfileResponse(
    val data: List<DeviceProfile> = listOf()
)
