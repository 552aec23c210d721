/*
 * Holds immutable state for the main settings screen: which settings sections show, network
 * restart and location-denied overlay flags, booster type, modem support and push toggle.
 */
package com.valmetro.mywifi.screens.settings

import com.valmetro.mywifi.service.boost.MasterBoosterType

data class MainSettingsViewState(
    val modemSettingsVisible: Boolean = false,
    val hubSettingsVisible: Boolean = false,
    val boostSettingsVisible: Boolean = false,
    val networkRestarting: Boolean = false,
    val masterBoosterType: MasterBoosterType = MasterBoosterType.BOOSTER,
    val locationDeniedOverlayVisible: Boolean = false,
    val supportedModem: Boolean = false,
    val togglePushSetting: Boolean = true
)
