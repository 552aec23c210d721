/*
 * Holds maximum and average download and upload throughput in kilobits, plus a last sample
 * timestamp; every field has a default, so a no-argument instance is possible.
 */
package com.valmetro.mywifi.model.bff

data class SpeedDeviceResultMeasurements(
    val maxDownloadThroughputKbits: Int = 0,
    val maxUploadThroughputKbits: Int = 0,
    val averageDownloadThroughputKbits: Int = 0,
    val averageUploadThroughputKbits: Int = 0,
    val lastSampleTimeStamp: String = ""
)
