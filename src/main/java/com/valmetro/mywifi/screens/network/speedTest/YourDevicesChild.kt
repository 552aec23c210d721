/*
 * One device in a group, with its speed and low-speed flag.
 */
package com.valmetro.mywifi.screens.network.speedTest

data class YourDevicesChild(
    val name: String,
    val stationMac: String,
    val speedInKbps: Float,
    val isSpeedLow: Boolean
)
