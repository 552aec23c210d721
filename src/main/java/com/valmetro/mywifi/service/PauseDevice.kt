package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.PauseDevicesWifiRequest
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.service.rest.BffApiBundle

internal suspend fun BffApiBundle.pauseDevice(
    isGroup: Boolean,
    service: BffDeviceStatusService,
    organization: String,
    product: String,
    serialNumber: String,
    mac: List<PauseDevicesWifiRequest.Device>,
    province: String
): ResponseObject {
    // Both branches build the same request body and differ only in the endpoint: group updates
    // versus per-device updates.
    return if (isGroup) {
        val groupRequest = PauseDevicesWifiRequest(
            ban = banId,
            organization = organization,
            product = product,
            serialNumber = serialNumber,
            pauseDevices = mac
        )
        // The Cujo flag is read from the modem service at call time, so each request reflects the
        // current setting.
        bffApi.updateDeviceGroups(
            token,
            service.modemService.isCujoEnabled(),
            groupRequest,
            province
        )
    } else {
        val deviceRequest = PauseDevicesWifiRequest(
            ban = banId,
            organization = organization,
            product = product,
            serialNumber = serialNumber,
            pauseDevices = mac
        )
        bffApi.updateDevices(token, service.modemService.isCujoEnabled(), deviceRequest, province)
    }
}
