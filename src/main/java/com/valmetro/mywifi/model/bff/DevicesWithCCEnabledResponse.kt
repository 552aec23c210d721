/*
 * Wraps a required DevicesWithCCEnabled payload with optional message, status and type text.
 */
package com.valmetro.mywifi.model.bff

data class DevicesWithCCEnabledResponse(
    val data: DevicesWithCCEnabled,
    val message: String? = "",
    val status: String? = "",
    val type: String? = ""

)
