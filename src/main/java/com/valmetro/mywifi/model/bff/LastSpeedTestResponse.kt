/*
 * Holds speed-test throughputs in kilobits; id sits outside the constructor, so equality ignores
 * it.
 */
package com.valmetro.mywifi.model.bff

data class LastSpeedTestResponse(
    val averageDownloadThroughputKbits: Int,
    val averageUploadThroughputKbits: Int,
    val maxDownloadThroughputKbits: Int,
    val maxUploadThroughputKbits: Int,
    val lastSampleTimeStamp: String) {
    var id: Int = 0
}
