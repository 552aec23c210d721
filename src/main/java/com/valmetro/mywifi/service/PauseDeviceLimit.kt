package com.valmetro.mywifi.service

/**
 * Detailed breakdown of limits for pause devices.
 * Helper functions to validate limits for Hubs and T3200 devices.
 */
enum class PauseDeviceLimit(val value: Int) {
    /**
     * Exceeded means strictly above value, so 16 paused devices is still allowed on a hub and 17
     * is not.
     */
    PAUSE_HUB_LIMIT_EXCEEDED(16),
    PAUSE_T3200_LIMIT_EXCEEDED(12),

    /**
     * Zero is a marker only; no limit check reads it.
     */
    LIMIT_NO_EXCEEDED(0);

    companion object {
        fun isHubLimitExceeded(currentPausedDevicesSize: Int): Boolean {
            return currentPausedDevicesSize > PAUSE_HUB_LIMIT_EXCEEDED.value
        }

        fun isT3200LimitExceeded(currentPausedDevicesSize: Int): Boolean {
            return currentPausedDevicesSize > PAUSE_T3200_LIMIT_EXCEEDED.value
        }
    }
}
