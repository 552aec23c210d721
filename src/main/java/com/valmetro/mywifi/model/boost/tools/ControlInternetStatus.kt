/*
 * Gson maps the status string "1" to ON and "0" to OFF. Any other value, or none, leaves the
 * status null.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

/**
 * The booster's internet switch: OFF while the Wi-Fi is paused.
 */
data class ControlInternetStatus(
    @SerializedName("status")
    val internetControlStatus: InternetControlStatus? = null
) {
    enum class InternetControlStatus {
        @SerializedName("1")
        ON,
        @SerializedName("0")
        OFF
    }
}
