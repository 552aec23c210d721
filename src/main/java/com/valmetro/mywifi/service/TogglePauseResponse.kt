/*
 * Pauses or unpauses one device id through the access point's MAC address.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.PauseUnPauseResponse
import com.valmetro.mywifi.service.rest.BffApiBundle

internal suspend fun BffApiBundle.togglePauseResponse(
    service: BffDeviceStatusService,
    id: String,
    accessPoint: AccessPointData?,
    state: PauseDeviceState
): PauseUnPauseResponse {
    // A null access point or MAC becomes an empty string instead of an error.
    val macAddress = accessPoint?.macAddress ?: ""
    return bffApi.pauseDevice(
        token,
        uuid,
        service.mockResponseService.buildPauseUnpauseJson(),
        id,
        macAddress,
        state != PauseDeviceState.PAUSED
    )
}
