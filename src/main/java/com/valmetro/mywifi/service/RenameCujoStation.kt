/*
 * Renames a Cujo station by forwarding the bundle's token and uuid with the device id, MAC address
 * and body.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.RenameCujoStationBody
import com.valmetro.mywifi.model.bff.SimpleResponse
import com.valmetro.mywifi.service.rest.BffApiBundle

internal suspend fun BffApiBundle.renameCujoStation(
    deviceId: String,
    macAddress: String,
    body: RenameCujoStationBody
): SimpleResponse = bffApi.renameCujoStation(token, uuid, deviceId, macAddress, body)
