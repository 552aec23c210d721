/*
 * Request body pairing a Meta with a newState that defaults to "read".
 */
package com.valmetro.mywifi.model.bff

data class MarkAsReadBody(
    val meta: Meta,
    val newState: String? = "read"
)
