/*
 * Extends BaseDataCollection with one optional NetworkMeasurements, null by default.
 */
package com.valmetro.mywifi.model.bff

data class NetworkCollectionMeasurements(
    val networkMeasurements: NetworkMeasurements? = null
) : BaseDataCollection()
