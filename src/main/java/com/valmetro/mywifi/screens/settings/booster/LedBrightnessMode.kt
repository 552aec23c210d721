/*
 * Maps LED brightness between a LedColorData brightness type, a percentage, a drawable and a
 * stored setting string. None means no known level and carries no color data, but it shares Off's
 * percentage and icon.
 */
package com.valmetro.mywifi.screens.settings.booster

import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.boost.tools.LedColorData

enum class LedBrightnessMode(val colorData: LedColorData.BrightnessType?) {
    None(null),
    Off(LedColorData.BrightnessType.DARK),
    Medium(LedColorData.BrightnessType.MEDIUM),
    High(LedColorData.BrightnessType.BRIGHTEST);

    companion object {
        /**
         * Round trip through percent: Medium gives 50 and returns Medium, High gives 100 and
         * returns High, but None gives 0 and comes back as Off.
         */
        fun getBrightnessPercent(brightness: LedBrightnessMode) =
            when (brightness) {
                None -> 0
                Off -> 0
                Medium -> 50
                High -> 100
            }

        fun fromBrightnessPercent(percent: Int): LedBrightnessMode {
            // The ranges overlap at 25 and 75, and when takes the first match, so 25 gives Off, 75
            // gives Medium, and values outside 0..100 give None.
            return when (percent) {
                in 0..25 -> Off
                in 25..75 -> Medium
                in 75..100 -> High
                else -> None
            }
        }

        fun getIconResId(brightness: LedBrightnessMode) =
            when (brightness) {
                None -> R.drawable.boost_led_off
                Off -> R.drawable.boost_led_off
                Medium -> R.drawable.boost_led_medium
                High -> R.drawable.boost_led_high
            }

        fun fromSettingValue(value: String): LedBrightnessMode {
            // Any string other than "0", "1" or "2" falls back to None.
            return when (value) {
                "0" -> Off
                "1" -> Medium
                "2" -> High
                else -> None
            }
        }
    }
}
