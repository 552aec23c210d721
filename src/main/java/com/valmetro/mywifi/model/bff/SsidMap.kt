/*
 * Binds three band-named JSON keys to nullable SSID fields through Gson serialized names, so the
 * Kotlin property names can differ from the wire keys.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class SsidMap(
    @SerializedName("Band2G")
    val ssid2G: String? = "",
    @SerializedName("Band5G")
    val ssid5G: String? = "",
    @SerializedName("Band5G_Guest3")
    val ssidGuest5G: String? = ""
)
