/*
 * Holds SSID and password pairs for the main and guest networks, all empty by default.
 */
package com.valmetro.mywifi.service.boost

data class TempBoostConfigData(
    val ssid: String = "",
    val password: String = "",
    val guestSSID: String = "",
    val guestPassword: String = ""
)
