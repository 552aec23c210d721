/*
 * Wraps the installed devices read from a JSON object's nodes array.
 */
package com.valmetro.mywifi.model.boost.status

import com.valmetro.mywifi.model.boost.tools.InstalledDevice

data class InstalledList(
    val nodes: List<InstalledDevice> = emptyList()
)
