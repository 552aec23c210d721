package com.valmetro.mywifi.model.boost.status

import ca.SerializedName

/**
 * Color and brightness fall back to EMPTY and an empty string.
 */
data class MacLed(
    @SerializedName("color")
    val color: LedColor = LedColor.EMPTY,
    @SerializedName("brightness")
    val brightness: String? = ""
)
