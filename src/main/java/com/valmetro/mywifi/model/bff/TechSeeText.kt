package com.valmetro.mywifi.model.bff

/**
 * Wire strings for recognised text labels, with NONE as the catch-all result of find.
 */
enum class TechSeeText(val value: String) {
    WAN(value = "wan"),
    POWER(value = "power"),
    NTWK(value = "ntwk"),
    MGMT(value = "mgmt"),
    NONE(value =  "none");

    companion object {
        /**
         * Finds a [TechSeeText] enum that has the value string
         *
         * @param v property value
         * @return enum
         */
        fun find(v: String): TechSeeText {
            // Matching is exact and case-sensitive; unknown, empty or differently cased strings
            // fall back to NONE.
            return when (v) {
                WAN.value -> WAN
                POWER.value -> POWER
                NTWK.value -> NTWK
                MGMT.value -> MGMT
                else -> NONE
            }
        }

    }
}
