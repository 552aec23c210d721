/*
 * Wraps a BotRequest under a required data field.
 */
package com.valmetro.mywifi.model.bff

data class BotRequestData(
    val data: BotRequest
)
