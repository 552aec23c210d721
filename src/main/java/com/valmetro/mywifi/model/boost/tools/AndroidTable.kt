package com.valmetro.mywifi.model.boost.tools

/**
 * RSSI thresholds for Android phones, from the strongest (alv1) down.
 */
data class AndroidTable(
    val alv1: String? = null,
    val alv2: String? = null,
    val alv3: String? = null,
    val alv4: String? = null
)
