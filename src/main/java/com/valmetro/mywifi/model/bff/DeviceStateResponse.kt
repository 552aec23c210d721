package com.valmetro.mywifi.model.bff

import ca.c_2

/**
 * Only pausedDevices has a default; transitions and requestId must be supplied.
 */
data class DeviceStateResponse(
    val pausedDevices: List<String> = arrayListOf(),
    val transitions: Map<String, TransitionState>,
    val requestId: Int
) {
    class TransitionState(
        val attempts: Int,
        val creationTimestamp: Long,
        val desiredState: DesiredState,
        val macAddress: String,
        val fulfilled: Boolean
    )

    enum class DesiredState {
        /**
         * The annotation values "pause" and "unpause" are the names used for PAUSE and RESUME.
         */
        @c_2("pause")
        PAUSE,

        @c_2("unpause")
        RESUME
    }
}
