/*
 * Maps guest network settings between the JSON field names and Kotlin properties through Gson.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable, default to null, and use serialized names that differ from the
 * property names.
 */
data class GuestDevice(

    @SerializedName("ssId")
    val ssid: String? = null,

    @SerializedName("passPhraseTxt")
    val passPhrase: String? = null,

    @SerializedName("ssidEnabledInd")
    val ssidEnabled: Boolean? = null,

    @SerializedName("ssidBroadcastEnabledInd")
    val ssidBroadcastEnabledInd: Boolean? = null,

    @SerializedName("wirelessSecurityTxt")
    val wirelessSecurity : String? = null
)
