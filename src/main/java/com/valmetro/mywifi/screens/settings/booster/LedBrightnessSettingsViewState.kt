/*
 * Carries the LED screen's current and last successful brightness modes, loading flag, master
 * booster type and size, which default to None, None, false, BOOSTER and 0.
 */
package com.valmetro.mywifi.screens.settings.booster

import com.valmetro.mywifi.service.boost.MasterBoosterType

data class LedBrightnessSettingsViewState constructor(
    val brightness: LedBrightnessMode = LedBrightnessMode.None,
    val lastSuccessBrightness: LedBrightnessMode = LedBrightnessMode.None,
    val loadingProgressVisible: Boolean = false,
    val masterBoosterType: MasterBoosterType = MasterBoosterType.BOOSTER,
    val size: Int = 0
)
