/*
 * Wraps two customer backend calls, fetching the service inventory and registering an ONT. Each
 * runs inside bffApiProvider.execute, whose block supplies bffApi, token and uuid. Both send the
 * fixed use case "mywifi-customer" and pass the customer id as msisdn. Each takes its
 * errorHandling JSON from its own FeatureFlags builder.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail
import com.valmetro.mywifi.model.bff.OntRegistrationRequest
import com.valmetro.mywifi.model.bff.OntRegistrationResponse
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.FeatureFlags

class OntService(
    private val bffApiProvider: BffApiProvider,
    private val mockResponseService: FeatureFlags
) {

    suspend fun getFifaServiceInventory(customerId: String): List<FifaServiceInventoryDetail> {
        return bffApiProvider.execute {
            bffApi.getFifaServiceInventory(
                token = token,
                useCase = "mywifi-customer",
                interactionGuid = uuid,
                errorHandling = mockResponseService.buildCujoErrorJson(),
                msisdn = customerId
            )
        }
    }

    /**
     * Suspends until execute returns the registration response, and passes the request body
     * through as given.
     */
    suspend fun ontRegistration(
        customerId: String,
        request: OntRegistrationRequest
    ): OntRegistrationResponse {
        return bffApiProvider.execute {
            bffApi.registerOnt(
                token = token,
                useCase = "mywifi-customer",
                interactionGuid = uuid,
                errorHandling = mockResponseService.buildOntRegistrationJson(),
                msisdn = customerId,
                request = request,
            )
        }
    }
    
}
