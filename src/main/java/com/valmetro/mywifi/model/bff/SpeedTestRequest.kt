/*
 * Identifies a speed test target by serial number, with a nullable request ID that may be left
 * out.
 */
package com.valmetro.mywifi.model.bff

data class SpeedTestRequest(
    val serialNumber: String,
    val requestId: String? = null
)
