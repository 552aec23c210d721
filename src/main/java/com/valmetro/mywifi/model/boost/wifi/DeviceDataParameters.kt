/*
 * Every field is required. The name goes out under the JSON key location, and configType as the
 * string "0" or "1".
 */
package com.valmetro.mywifi.model.boost.wifi

import com.google.gson.annotations.SerializedName

/**
 * Body of WiFi/DEVICE: gives one booster, found by its MAC, its name (the location it stands in).
 */
data class DeviceDataParameters(
    @SerializedName("mac")
    val mac: String,
    @SerializedName("location")
    val name: String,
    @SerializedName("config_type")
    val configType: ConfigType
) {
    enum class ConfigType {
        @SerializedName("0")
        UNCONFIGURED,
        @SerializedName("1")
        CONFIGURED
    }
}
