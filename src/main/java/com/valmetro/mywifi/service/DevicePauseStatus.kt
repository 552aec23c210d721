/*
 * Fetches a device's pause state by combining the bundle's banId with the organization, product
 * and serial number, then sending it with token and province.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.DeviceStateRequest
import com.valmetro.mywifi.model.bff.DeviceStateResponse
import com.valmetro.mywifi.service.rest.BffApiBundle

internal suspend fun BffApiBundle.devicePauseStatus(
    organization: String,
    product: String,
    serialNumber: String,
    province: String
): DeviceStateResponse {
    val request = DeviceStateRequest(banId, organization, product, serialNumber)
    return bffApi.getDeviceState(token, request, province)
}
