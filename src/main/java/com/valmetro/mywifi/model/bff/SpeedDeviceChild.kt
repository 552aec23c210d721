/*
 * Pairs a station MAC address with its speed in kilobits per second.
 */
package com.valmetro.mywifi.model.bff

data class SpeedDeviceChild(
    val stationMac: String,
    val speedInKbps: Float
)
