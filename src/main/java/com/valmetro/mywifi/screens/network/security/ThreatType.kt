/*
 * Threat categories, each paired with the string value that fromValue matches.
 */
package com.valmetro.mywifi.screens.network.security

enum class ThreatType(val value: String) {
    SAFE_BROWSING(value = "SAFE_BROWSING"),
    IP_REPUTATION(value = "IP_REPUTATION"),
    DOS(value = "DOS"),
    MODEL_PROFILE(value = "MODEL_PROFILE"),
    REMOTE_ACCESS(value = "REMOTE_ACCESS");

    companion object {
        /**
         * Matching is exact and case-sensitive; any string that matches none of the first four
         * values, such as "REMOTE_ACCESS", an unknown value or a lowercase "dos", yields
         * REMOTE_ACCESS.
         */
        fun fromValue(v: String): ThreatType = when {
            v == SAFE_BROWSING.value -> SAFE_BROWSING
            v == IP_REPUTATION.value -> IP_REPUTATION
            v == DOS.value -> DOS
            v == MODEL_PROFILE.value -> MODEL_PROFILE
            else -> REMOTE_ACCESS
        }
    }
}
