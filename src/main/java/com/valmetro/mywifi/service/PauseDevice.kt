/*
 * Sends pause or unpause updates for a list of devices on one access point, and picks the group or
 * single-device endpoint from isGroup.
 */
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
    return if (isGroup) {
        // Both branches build an identical request from banId and the arguments; toMutableList
        // copies mac, so the request does not share the caller's list.
        val groupRequest = PauseDevicesWifiRequest(
            businessAccountNumber = banId,
            organizationId = organization,
            accessPointModel = product,
            accessPointSerialNumber = serialNumber,
            deviceUpdates = mac.toMutableList()
        )
        // The t-flow header is read from the feature flags at call time, so each request reflects the
        // current setting.
        bffApi.updateDeviceGroups(
            token,
            service.mockResponseService.buildPauseUnpauseJson(),
            groupRequest,
            province
        )
    } else {
        val deviceRequest = PauseDevicesWifiRequest(
            businessAccountNumber = banId,
            organizationId = organization,
            accessPointModel = product,
            accessPointSerialNumber = serialNumber,
            deviceUpdates = mac.toMutableList()
        )
        // Only the endpoint differs from the group branch; in both, the second argument is JSON
        // rebuilt by the service's mockResponseService on every call.
        bffApi.updateDevices(token, service.mockResponseService.buildPauseUnpauseJson(), deviceRequest, province)
    }
}
