/*
 * Holds one device's speed results, keyed by serial number, plus an optional error.
 */
package com.valmetro.mywifi.model.bff

data class SpeedDeviceMeasurement(
    val serialNumber: String,
    val result: SpeedDeviceResultMeasurements,
    val error: Error? = null
)
