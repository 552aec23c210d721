/*
 * Error code and message; both are required and cannot be null.
 */
package com.valmetro.mywifi.model.bff

data class Error(
    val code: Int,
    val message: String
)
