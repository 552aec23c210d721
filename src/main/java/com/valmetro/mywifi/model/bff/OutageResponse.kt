/*
 * Pairs a status with an error code. Both are required non-null strings with no defaults.
 */
package com.valmetro.mywifi.model.bff

data class OutageResponse(
    val status: String,
    val errorCode: String
)
