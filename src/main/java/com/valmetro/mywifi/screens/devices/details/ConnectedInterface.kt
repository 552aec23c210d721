/*
 * Turns a connection label into one of the interface kinds by matching it against each constant's
 * value; any string that matches none of BAND2G, BAND5G or ETHERNET gives NONE.
 */
package com.valmetro.mywifi.screens.devices.details

enum class ConnectedInterface(val value: String) {
    BAND2G("Band2G"), BAND5G("Band5G"), ETHERNET("Ethernet"), NONE("")
    ;

    companion object {
        fun fromValue(v: String) = when (v) {
            BAND2G.value -> BAND2G
            BAND5G.value -> BAND5G
            ETHERNET.value -> ETHERNET
            else -> NONE
        }
    }
}
