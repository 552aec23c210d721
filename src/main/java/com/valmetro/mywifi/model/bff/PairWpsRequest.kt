/*
 * Has the same four required fields as PairDigitalBoxRequest, but is kept as a separate type.
 */
package com.valmetro.mywifi.model.bff

data class PairWpsRequest(
    val businessAccountNumber: String,
    val organizationId: String,
    val accessPointModel: String,
    val accessPointSerialNumber: String
)
