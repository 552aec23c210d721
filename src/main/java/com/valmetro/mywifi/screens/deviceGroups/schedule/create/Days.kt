package com.valmetro.mywifi.screens.deviceGroups.schedule.create

/**
 * Each value holds the full uppercase day name; fromValue maps those strings back, and SUN is also
 * what any unmatched string yields, including an empty one.
 */
enum class Days(val value: String) {
    MON("MONDAY"),
    TUE("TUESDAY"),
    WED("WEDNESDAY"),
    THU("THURSDAY"),
    FRI("FRIDAY"),
    SAT("SATURDAY"),
    SUN("SUNDAY"),
    ;

    companion object {
        // Any value that matches none of the other days falls back to SUN
        fun fromValue(v: String): Days {
            return when (v) {
                MON.value -> MON
                TUE.value -> TUE
                WED.value -> WED
                THU.value -> THU
                FRI.value -> FRI
                SAT.value -> SAT
                else -> SUN
            }
        }
    }
}
