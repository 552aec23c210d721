/*
 * Holds one set of device readings. Each text field is nullable but defaults to an empty string,
 * and both agent states default to UNAVAILABLE when not given.
 */
package com.valmetro.mywifi.model.bff

data class ObjectMeasurements(
    val model: String? = "",
    val gatewaySerial: String? = "",
    val lastIpAddress: String? = "",
    val lastBootupTime: String? = "",
    val cpeFirmwareVersion: String? = "",
    val cujoPcLastSeen: String? = "",
    val timezone: String? = "",
    val cujoState: AgentState = AgentState.UNAVAILABLE,
    val cloudcheckState: AgentState = AgentState.UNAVAILABLE
)
