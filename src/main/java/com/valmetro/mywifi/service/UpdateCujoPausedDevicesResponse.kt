/*
 * Fetches the paused devices for an access point, which is identified by its MAC address sent as
 * the mrnId; a null access point or MAC address sends an empty string.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.AllPausedDevicesResponse
import com.valmetro.mywifi.service.rest.BffApiBundle

internal class UpdateCujoPausedDevicesResponse(private val accessPoint: AccessPointData?) {
    suspend operator fun invoke(bundle: BffApiBundle) : AllPausedDevicesResponse =
        bundle.bffApi.getPausedDevices(
            authToken = bundle.token,
            uuid = bundle.uuid,
            mrnId = this.accessPoint?.macAddress ?: ""
        )
}
