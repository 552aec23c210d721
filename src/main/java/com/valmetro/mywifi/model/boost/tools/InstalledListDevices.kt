package com.valmetro.mywifi.model.boost.tools

/**
 * Body that replaces the booster's installed node list.
 */
data class InstalledListDevices(
    val nodes: List<InstalledDevice> = emptyList()
)
