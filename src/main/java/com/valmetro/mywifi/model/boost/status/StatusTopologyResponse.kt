package com.valmetro.mywifi.model.boost.status

/**
 * The booster mesh topology: every access point of the network.
 */
data class StatusTopologyResponse(
    val apNodes: List<StatusNode> = emptyList()
)
