/*
 * Holds one device's name, optional icon, traffic percentage and MAC address.
 */
package com.valmetro.mywifi.screens.overview

data class DeviceTraffic(
    val name: String,
    val icon: String?,
    val percentage: Double,
    val mac: String
)
