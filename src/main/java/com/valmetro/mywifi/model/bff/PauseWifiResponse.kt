/*
 * Describes a pause service: its id and state, a specification reference, and per-device pause
 * entries grouped under characteristics. The strings are nullable and default to empty.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class PauseWifiResponse(
    val id: String? = "",
    val state: String? = "",
    val serviceSpecification: ServiceSpecification = ServiceSpecification(),
    val serviceCharacteristic: List<ServiceCharacteristic> = emptyList()
) {
    data class ServiceSpecification(
        val id: String? = "",
        val href: String? = ""
    )

    data class ServiceCharacteristic(
        val devices: List<PauseStation> = emptyList()
    ) {
        /**
         * Gson fills pendingStatus from the JSON key status.
         */
        data class PauseStation(
            val mac: String? = "",
            val deviceId: String? = "",
            val state: String? = "",
            @field:SerializedName("status")
            val pendingStatus: String? = ""
        )
    }
}
