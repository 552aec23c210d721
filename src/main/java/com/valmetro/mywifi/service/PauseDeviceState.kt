package com.valmetro.mywifi.service

/**
 * Detailed breakdown of the possible states of a device where pause/unpause operation is being used.
 * fromString() search through all the state list and return the corresponding PauseDeviceState based on the value name.
 */
enum class PauseDeviceState(val values: List<String>) {
    PAUSED(
        listOf("pause", "success pause")
    ),
    RESUMED(
        listOf("success unpause")
    ),
    PROCESSING(
        listOf("pending pause", "pending unpause", "pending")
    );

    companion object {
        /**
         * Matching ignores case and picks the first state in declaration order whose list holds
         * the string.
         */
        fun fromString(string: String): PauseDeviceState {
            values().forEach { state ->
                if (state.values.any { it.equals(string, ignoreCase = true) }) {
                    return state
                }
            }
            // Any unknown or empty string is treated as resumed, not as an error.
            return RESUMED
        }
    }
}
