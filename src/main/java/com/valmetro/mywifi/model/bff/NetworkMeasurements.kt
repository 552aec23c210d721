/*
 * Carries peak and average download and upload throughput in kilobits, a sample timestamp and an
 * optional error.
 */
package com.valmetro.mywifi.model.bff

data class NetworkMeasurements(
    val maxDownloadThroughputKbits: Int = 0,
    val maxUploadThroughputKbits: Int = 0,
    val averageDownloadThroughputKbits: Int = 0,
    val averageUploadThroughputKbits: Int = 0,
    val lastSampleTimeStamp: String = "",
    val error: Error? = null
)
