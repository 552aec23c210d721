/*
 * Holds paused device MACs and keyed transition records that track pause or resume requests,
 * tagged with a request id.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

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
         * Gson maps the JSON strings "pause" and "unpause" to these constants, so "unpause" reads
         * as RESUME.
         */
        @SerializedName("pause")
        PAUSE,

        @SerializedName("unpause")
        RESUME
    }
}
