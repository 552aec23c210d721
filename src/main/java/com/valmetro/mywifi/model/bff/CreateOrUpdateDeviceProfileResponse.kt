/*
 * Wraps a single DeviceProfile under a required data field.
 */
package com.valmetro.mywifi.model.bff

data class CreateOrUpdateDeviceProfileResponse(
    val data: DeviceProfile
)
