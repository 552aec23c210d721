/*
 * Sends a firmware upgrade request for the master access point whose model and serial number come
 * from the Boost preferences. The request is built inside withBffApi from the account number it
 * supplies, and a link token is fetched just before the call. The result of upgradeFirmware is
 * returned unchanged.
 */
package com.valmetro.mywifi.service.boost

import app.boost.BoostPreferences
import com.valmetro.mywifi.model.bff.FirmwareUpgradeRequest
import com.valmetro.mywifi.model.bff.ResponseObject
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.rest.BffApiProvider

class BoostUpgradeService(
        private val boostPreferencesService: BoostPreferences,
        private val bffApiProvider: BffApiProvider,
        private val linkProviderService: LinkProviderService
) {
    suspend fun upgradeBooster(): ResponseObject {
        // Keeps the text before the first dash, so "A1B2-77" becomes "A1B2". A value with no dash
        // is kept whole.
        val serialNumber = boostPreferencesService.masterSerialNumber.split("-")[0]
        return bffApiProvider.withBffApi {
            val request = FirmwareUpgradeRequest(
                    businessAccountNumber = it.banId,
                    organizationId = "001A2A",
                    accessPointModel = boostPreferencesService.masterProductId,
                    accessPointSerialNumber = serialNumber
            )

            // The token is requested again on every upgrade, after the request body is built.
            val link = linkProviderService.getLinkToken()

            it.bffApi.upgradeFirmware(
                    token = it.token,
                    uuid = it.uuid,
                    firmwareUpgradeRequest = request,
                    fiToken = link
            )
        }
    }
}
