package com.valmetro.mywifi.model.bff

import ca.c_2

/**
 * Annotations map each field to its Band key; every field defaults to empty.
 */
data class SsidMap(
    @c_2("Band2G")
    val ssid2G: String? = "",
    @c_2("Band5G")
    val ssid5G: String? = "",
    @c_2("Band5G_Guest3")
    val ssidGuest5G: String? = ""
)
