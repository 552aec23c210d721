package com.valmetro.mywifi.model.boost.tools

/**
 * RSSI thresholds for iOS phones, from the strongest (ilv1) down.
 */
data class IosTable(
    val ilv1: String? = null,
    val ilv3: String? = null,
    val ilv4: String? = null,
    val ilv8: String? = null
)
