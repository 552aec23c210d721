/*
 * Groups a speed test's request ID, state, slow-device threshold in Kbps, an optional result and
 * lists of requests and errors.
 */
package com.valmetro.mywifi.model.bff

data class ResponseData(
    val requestId: String,
    val state: String,
    val isDeviceSectionVisible: Boolean,
    val slowDeviceSpeedThresholdInKbps: Float,
    val result: SpeedTestResult? = null,
    val requestIdMap: List<SpeedTestRequest>,
    val errorMap: List<SpeedErrorMap>,
)
