/*
 * Holds one Wi-Fi interface's settings as nullable strings, each mapped to a snake_case JSON key;
 * the same type is read inside WirelessConfigurationResponse and sent inside
 * WifiConfigListRequest.
 */
package com.valmetro.mywifi.model.boost.wifi

import com.google.gson.annotations.SerializedName

data class WifiConfig (
    @SerializedName("password_check")
    val passwordCheck: String? = null,
    @SerializedName("interface")
    val wifiInterface: String?,
    @SerializedName("ssid")
    val ssid: String? = null,
    @SerializedName("broadcast")
    val broadcast: String? = null,
    @SerializedName("bssid")
    val bssid: String? = null,
    @SerializedName("encryption")
    val encryption: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("bandwidth")
    val bandwidth: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("enable")
    val enable: String? = null,
    @SerializedName("pid")
    val pid: String? = null
)
