/*
 * Passes a bot request to the API's generateBotSession call, wrapped in BotRequestData with the
 * given poaToken, and returns the API's response unchanged.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.BotRequest
import com.valmetro.mywifi.model.bff.BotRequestData
import com.valmetro.mywifi.model.bff.BotResponse
import com.valmetro.mywifi.service.rest.MyWifiApi

class BotRepository(
    private val bffApi: MyWifiApi,
) {
    suspend fun sendBotRequest(poaToken: String, request: BotRequest): BotResponse {
        return bffApi.generateBotSession(poaToken = poaToken, botRequestData = BotRequestData(request))
    }
}
