/*
 * Fetches an access point's stations, passing the bundle's token, uuid and banId, plus a constant
 * true, to the BFF.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.StationListResponse
import com.valmetro.mywifi.service.rest.BffApiBundle

internal suspend fun BffApiBundle.stationsList(
    tflow: String,
    accessPointId: String,
    macAddress: String,
    isCujo: Boolean
): StationListResponse = bffApi.getStations(token, uuid, tflow, banId, accessPointId, true, macAddress, isCujo)
