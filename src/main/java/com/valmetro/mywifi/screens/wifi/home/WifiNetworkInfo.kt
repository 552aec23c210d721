/*
 * Holds one Wi-Fi network's display state as an immutable value: name, password text, and flags
 * for visibility, guest status and pending actions.
 */
package com.valmetro.mywifi.screens.wifi.home

/**
 * Every field has a default, so WifiNetworkInfo() gives a hidden-password, enabled, idle network.
 */
data class WifiNetworkInfo(
    val networkName: String = "",
    val networkPassword: String = "**********",
    val passwordDisplayed: Boolean = false,
    val showPasswordEnabled: Boolean = true,
    val functionalityEnabled: Boolean = true,
    val notHomeNetwork: Boolean = false,
    val showPasswordInProgress: Boolean = false,
    val guestWifiEnabled: Boolean = false,
    val enableDisableInProgress: Boolean = false
)
