/*
 * Links a serial number to an optional error that defaults to null.
 */
package com.valmetro.mywifi.model.bff

data class SpeedErrorMap(
    val serialNumber: String,
    val error: Error? = null
)
