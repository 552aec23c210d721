/*
 * Bundles the device lists, loading flags and sort and filter settings into one immutable state
 * that starts out loading with empty lists.
 */
package com.valmetro.mywifi.service

data class FullDeviceListData(
    val devices: List<FullDevice> = listOf(),
    val notExistPauseDevices: List<FullDevice> = listOf(),
    val loading: Boolean = true,
    val loadingFailed: Boolean = false,
    val sortRecentDevices: Int = 0,
    val sortIdleDevices: Int = 0,
    val isProfileDeviceFilterOn: Boolean = true,
    val isRecommendationFilterOn: Boolean = false,
    val isRecommendationOnlyFilterEnabled: Boolean = true,
) {
    /**
     * Counted again on each read and skips expired devices, so two PAUSED devices, one of them
     * expired, give 1.
     */
    val countPausedDevices: Int
        get() = devices.count { it.pauseState == PauseDeviceState.PAUSED && !it.isExpired }
}
