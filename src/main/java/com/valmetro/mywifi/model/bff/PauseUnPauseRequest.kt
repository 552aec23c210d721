package com.valmetro.mywifi.model.bff

/**
 * Whether the Cujo device is to be paused; sent as the pause query of the cujo/device PUT.
 */
data class PauseUnPauseRequest(
    val paused: Boolean
)
