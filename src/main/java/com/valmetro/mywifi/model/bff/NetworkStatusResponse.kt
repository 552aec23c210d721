/*
 * Bundles the four parts of a network status response into one value.
 */
package com.valmetro.mywifi.model.bff

data class NetworkStatusResponse(
    val apDevice: NetworkCollectionDevice,
    val hdm: SSIDResponse,
    val cujo: Cujo,
    val featureConfig: FeatureConfig,
)
