/*
 * Builds and sends the request to unpause every device on one access point, using the token and
 * account number from the bundle and a link token from the service.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.AccessPointData
import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.service.rest.BffApiBundle

internal class UnpauseAllDeviceResponse (private val accessPoint: AccessPointData, private val service: BffDeviceStatusService) {
    suspend operator fun invoke(bundle: BffApiBundle) : ResponseObject =
        bundle.bffApi.unpauseAllDevices(
            authToken = bundle.token,
            request = PauseDevicesWifiRequest(
                businessAccountNumber = bundle.banId,
                organizationId = this.accessPoint.organization ?: "",
                accessPointModel = this.accessPoint.productClass ?: "",
                accessPointSerialNumber = this.accessPoint.serialNumber ?: ""
            ),
            linkToken = this.service.linkProviderService.getLinkToken()
        )
}
