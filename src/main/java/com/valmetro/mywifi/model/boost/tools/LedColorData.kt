/*
 * Gson writes brightness as its SerializedName value, so MEDIUM goes out as the string "1". color
 * must be given, while mac, blink and brightness may be null.
 */
package com.valmetro.mywifi.model.boost.tools

import com.google.gson.annotations.SerializedName

/**
 * Body of Tools/Diag/setLED for one booster: its MAC, the LED colour code, an optional blink
 * setting and the brightness.
 */
data class LedColorData(
    @SerializedName("mac")
    val mac: String?,
    @SerializedName("color")
    val color: String,
    @SerializedName("blink")
    val blink: String?,
    @SerializedName("brightness")
    val brightness: BrightnessType?
) {
    /**
     * The setting values "0", "1" and "2" that LedBrightnessMode.fromSettingValue reads back.
     */
    enum class BrightnessType {
        /**
         * Only the SerializedName values decide what is sent, from "0" for the darkest to "2" for
         * the brightest. Reordering the constants changes nothing on the wire.
         */
        @SerializedName("0")
        DARK,
        @SerializedName("1")
        MEDIUM,
        @SerializedName("2")
        BRIGHTEST
    }
}
