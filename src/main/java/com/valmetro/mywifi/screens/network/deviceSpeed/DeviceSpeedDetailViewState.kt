/*
 * Holds the immutable snapshot the fragment renders, and its defaults are what the screen holds
 * before the first update.
 */
package com.valmetro.mywifi.screens.network.deviceSpeed

import com.valmetro.mywifi.R

/**
 * isSpeedLow is carried along, but the fragment's render never reads it.
 */
data class DeviceSpeedDetailViewState(val deviceName: String = "", val deviceIcon: String = "",
                                      val deviceSpeedIcon: Int = R.drawable.ic_arrow_green_down,
                                      val deviceSpeed: String = "", val modemSpeedIcon: Int = R.drawable.ic_arrow_yellow_down,
                                      val modemSpeed: String = "", val recommendationTitle: String = "",
                                      val recommendationMessage: String = "", val isSpeedLow: Boolean = false)
