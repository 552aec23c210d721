/*
 * Wraps WifiConfig entries under the wifi_config JSON key for sending.
 */
package com.valmetro.mywifi.model.boost.wifi

import com.google.gson.annotations.SerializedName

data class WifiConfigListRequest (
    @SerializedName("wifi_config")
    val wifiConfig: List<WifiConfig>
)
