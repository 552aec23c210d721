/*
 * Reads the wifi_config array of WifiConfig entries, defaulting to empty.
 */
package com.valmetro.mywifi.model.boost.wifi

import com.google.gson.annotations.SerializedName

data class WirelessConfigurationResponse(
  @SerializedName("wifi_config")
  val wifiConfig: List<WifiConfig> = listOf()
)
