/*
 * Maps each threat action to its string value; allowing a threat is sent as "ignore".
 */
package com.valmetro.mywifi.screens.network.security

enum class ThreatAction(val value: String) {
    BLOCKED(value = "block"), ALLOWED(value = "ignore");

    companion object
}
