/*
 * Collects network-level measurements and per-parent device groupings into one speed test result.
 */
package com.valmetro.mywifi.model.bff

data class SpeedTestResult(
    val networkMeasurements: List<SpeedDeviceMeasurement>,
    val deviceMeasurements: List<SpeedDeviceParent>
)
