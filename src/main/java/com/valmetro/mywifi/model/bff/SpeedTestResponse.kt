/*
 * Wraps the returned ResponseData in a single data field.
 */
package com.valmetro.mywifi.model.bff

data class SpeedTestResponse(
    val data: ResponseData
)
