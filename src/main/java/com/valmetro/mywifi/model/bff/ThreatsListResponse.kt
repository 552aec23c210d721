/*
 * Wraps a list of ThreatDetail under data; the list itself is non-null.
 */
package com.valmetro.mywifi.model.bff

data class ThreatsListResponse(
    val data: List<ThreatDetail>
)
