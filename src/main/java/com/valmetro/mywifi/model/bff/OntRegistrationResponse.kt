/*
 * Holds a status message and a status code. Both are nullable and default to empty strings when
 * omitted.
 */
package com.valmetro.mywifi.model.bff

data class OntRegistrationResponse(
    val statusMessage: String? = "",
    val statusCode: String? = ""
)
