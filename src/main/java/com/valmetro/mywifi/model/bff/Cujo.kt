/*
 * Maps agent status JSON into an alive flag, a state and an optional error.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class Cujo(
    @SerializedName("cujoAgentAlive") val agentAlive: Boolean? = null,
    @SerializedName("cujoState") val state: AgentState = AgentState.UNAVAILABLE,
    @SerializedName("error") val error: Error? = null
)
