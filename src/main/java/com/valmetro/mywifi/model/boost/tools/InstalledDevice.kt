package com.valmetro.mywifi.model.boost.tools

/**
 * One node of the booster's installed list; the master's parentId is the string "NULL".
 */
data class InstalledDevice(
    val mac: String? = null,
    val name: String? = null,
    val parentId: String? = null
)
