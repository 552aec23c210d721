/*
 * Carries a type, a status and a message; each is nullable and defaults to empty.
 */
package com.valmetro.mywifi.model.bff

data class ResponseObject(
    val type: String? = "",
    val status: String? = "",
    val message: String? = ""
)
