package com.valmetro.mywifi.model.boost.tools

/**
 * Built by WifiPowerTableDeserializer: working_band, p_table and every other key as a string.
 */
data class WifiPowerTableResponse(
    val workingBand: String? = null,
    val powerTableList: List<PowerTable> = emptyList(),
    val arrayWorkBand: Map<String, String> = emptyMap()
)
