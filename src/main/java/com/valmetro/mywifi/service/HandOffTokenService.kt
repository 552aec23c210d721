/*
 * Fetches a hand-off response through the provider, which supplies the call with both the API
 * client and the token it sends.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.HandOffResponse
import com.valmetro.mywifi.service.rest.BffApiProvider

class HandOffTokenService(private val bffApiProvider: BffApiProvider) {

    suspend fun getHandOffToken(): HandOffResponse {
        return bffApiProvider.withBffApi {
            it.bffApi.getHandOffToken(it.token)
        }
    }

}
