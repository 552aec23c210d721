/*
 * Lists whether the network name, the password or both changed, each with a position and a private
 * label.
 */
package com.valmetro.mywifi.screens.wifi.settings

enum class WiFiNamePasswordState(val position: Int, private val value: String) {
    Name(0, "ssid changed"),
    Password(1, "password changed"),
    Both(2, "ssid and password changed");

    companion object {

    }
}
