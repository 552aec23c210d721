/*
 * Collects the parsed topology, installed devices, group id and per-key LED map.
 */
package com.valmetro.mywifi.model.boost.status

data class StatusAllDataResponse(
    val topologyData: StatusTopologyResponse? = null,
    val installedList: InstalledList? = null,
    val groupId: GroupData? = null,
    val arrayLeds: Map<String, MacLeds> = emptyMap()
)
