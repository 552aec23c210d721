/*
 * Describes one LED by its color and brightness, read from same-named JSON fields.
 */
package com.valmetro.mywifi.model.boost.status

import com.google.gson.annotations.SerializedName

data class MacLed(
    @SerializedName("color")
    val color: LedColor = LedColor.EMPTY,
    @SerializedName("brightness")
    val brightness: String? = ""
)
