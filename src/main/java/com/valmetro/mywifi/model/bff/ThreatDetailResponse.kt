/*
 * Wraps one optional ThreatDetail under data, so callers must handle null.
 */
package com.valmetro.mywifi.model.bff

data class ThreatDetailResponse (
    val data: ThreatDetail?
)
