/*
 * Groups child device entries under one serial number, with a flag for errors across all devices.
 */
package com.valmetro.mywifi.model.bff

data class SpeedDeviceParent(
    val serialNumber: String,
    val allDeviceError: Boolean,
    val devices: List<SpeedDeviceChild>,
    val error: Error? = null
)
