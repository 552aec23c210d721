/*
 * Holds a status flag with a group id and SSID; status defaults to false.
 */
package com.valmetro.mywifi.service.boost

data class NewBoostDevice(
    val status: Boolean = false,
    val groupId: String = "",
    val ssid: String = ""
)
