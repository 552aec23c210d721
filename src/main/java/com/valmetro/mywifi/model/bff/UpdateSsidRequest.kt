/*
 * Pairs a new SSID with the list of bands it targets.
 */
package com.valmetro.mywifi.model.bff

data class UpdateSsidRequest(
    val newSsid: String,
    val bands: List<String>
)
