/*
 * Three booster connection states, each holding an integer code, 0 to 2.
 */
package com.valmetro.mywifi.service.boost

enum class BoostConnectionState(private var value: Int) {
    OK(0),
    POOR(1),
    DISCONNECTED(2);

    companion object ConnectionStateHolder
}
