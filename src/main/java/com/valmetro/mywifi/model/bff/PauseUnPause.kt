/*
 * Single pause flag, false when not set.
 */
package com.valmetro.mywifi.model.bff

data class PauseUnPause(
    val paused: Boolean = false
)
