/*
 * Requests an add-on for the current product from the backend-for-frontend API and publishes the
 * returned add-on id on a subject that starts with an empty string. A performance trace named
 * GetAddOns wraps the network call, and network failures are logged instead of being passed to the
 * caller.
 */
package com.valmetro.mywifi.service

import logging.Logger
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.bff.AddOn
import com.valmetro.mywifi.model.bff.ProductInstance
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.rest.BffApiProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AddOnsService(
    private val bffApiProvider: BffApiProvider,
    private val customTraceService: PerformanceTracer
) {

    /**
     * Subscribers get the latest id at once, or the empty string before any successful request.
     */
    val addonId = BehaviorSubject.createDefault("")

    suspend fun updateAddonId (addOn: String) {
        if (addOn.isNotEmpty()) {
            try {
                customTraceService.startTrace("GetAddOns")
                val addOnResponse = setAddOnForProduct()
                customTraceService.stopTrace("GetAddOns")
                // A null response or missing id is published as an empty string.
                addonId.onNext(addOnResponse?.addOnId.orEmpty())
            } catch (ex: NetworkException) {
                Logger.logError(ex)
            }
        }
    }

    /**
     * The token, uuid and productId used in the block come from the scope that withBundle
     * provides.
     */
    private suspend fun setAddOnForProduct() = bffApiProvider.withBundle<AddOn> {

        bffApi.addAddOn(
            token,
            uuid,
            ProductInstance(productId)
        )
    }

}
