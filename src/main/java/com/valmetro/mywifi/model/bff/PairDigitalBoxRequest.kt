/*
 * Carries the account number, organization id, and access-point model and serial, all four
 * required and non-null.
 */
package com.valmetro.mywifi.model.bff

data class PairDigitalBoxRequest(
    val businessAccountNumber: String,
    val organizationId: String,
    val accessPointModel: String,
    val accessPointSerialNumber: String
)
