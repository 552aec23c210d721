/*
 * Recommendation strings for one station MAC and interface, with a timestamp; every field defaults
 * to empty.
 */
package com.valmetro.mywifi.model.bff

data class Recommendation(
        val intf: String = "",
        val finalRecommendations: List<String> = listOf(),
        val stationMac: String = "",
        val timestamp: String = ""
)
