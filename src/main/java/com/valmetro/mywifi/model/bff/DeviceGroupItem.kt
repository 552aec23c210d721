/*
 * Holds one device MAC address, nullable and empty by default.
 */
package com.valmetro.mywifi.model.bff

data class DeviceGroupItem(
    val mac: String? = ""
)
