/*
 * Request body naming an access point and the devices, by MAC, to pause or resume there; each
 * device defaults to pause.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class PauseDevicesWifiRequest(
    val businessAccountNumber: String,
    val organizationId: String,
    val accessPointModel: String,
    val accessPointSerialNumber: String,
    val deviceUpdates: MutableList<Device> = mutableListOf()
) {
    data class Device(
        val mac: String,
        val desiredState: DesiredState = DesiredState.PAUSE
    )

    enum class DesiredState {
        /**
         * Gson writes RESUME as unpause, not resume.
         */
        @SerializedName("pause")
        PAUSE,

        @SerializedName("unpause")
        RESUME
    }
}
