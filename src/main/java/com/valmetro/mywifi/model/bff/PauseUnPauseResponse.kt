/*
 * Response envelope whose data field carries the pause flag.
 */
package com.valmetro.mywifi.model.bff

data class PauseUnPauseResponse(
    val data: PauseUnPause
)
