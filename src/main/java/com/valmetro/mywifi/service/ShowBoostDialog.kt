/*
 * Boost dialog visibility flag with its network name and group id, hidden by default.
 */
package com.valmetro.mywifi.service

data class ShowBoostDialog(
    val show: Boolean = false,
    val networkName: String = "",
    val groupId: String = ""
)
