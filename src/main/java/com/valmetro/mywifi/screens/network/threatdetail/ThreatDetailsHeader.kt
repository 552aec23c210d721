/*
 * Texts and an icon name for a threat detail header, defaulting to empty strings.
 */
package com.valmetro.mywifi.screens.network.threatdetail

data class ThreatDetailsHeader(
    val threatLabel: String = "",
    val threatIcon : String = "",
    val threatInfoTitle: String = "",
    val threatInfoDescription: String = ""
)
