/*
 * A threat entry pairing an item text with a description text.
 */
package com.valmetro.mywifi.screens.network.threatdetail

data class ThreatItem(
    val item: String = "",
    val description: String = ""
)
