/*
 * Holds one logical device's wireless settings. The SerializedName annotations map JSON keys such
 * as passPhraseTxt onto shorter property names. Every field is nullable and defaults to null.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class LogicalDeviceStatus(
    @SerializedName("ssId")
    val ssid: String? = null,
    @SerializedName("passPhraseTxt")
    val passPhrase: String? = null,
    @SerializedName("wirelessSecurityTxt")
    val wirelessSecurity: String? = null,
    @SerializedName("wirelessRadioFrequencyTxt")
    val frequency: String? = null,
    @SerializedName("wirelessChannelTxt")
    val wirelessChannel: String? = null,
    @SerializedName("guestDevice")
    val guestDevice: GuestDevice? = null
)
