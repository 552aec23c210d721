/*
 * Groups four required, non-null strings with no defaults, so every caller must supply all four.
 */
package com.valmetro.mywifi.model.bff

data class OntRegistrationRequest(
    val serialNumber: String,
    val option82: String,
    val locationId: String,
    val technologyType: String
)
