/*
 * Wraps a single action string; the type itself places no limits on its value.
 */
package com.valmetro.mywifi.model.bff

data class ThreatBody(
    val action: String,
)
