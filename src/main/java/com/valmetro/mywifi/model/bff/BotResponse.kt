/*
 * Holds a status and a token, both non-null strings with no defaults.
 */
package com.valmetro.mywifi.model.bff

data class BotResponse(
    val status: String,
    val token: String
)
