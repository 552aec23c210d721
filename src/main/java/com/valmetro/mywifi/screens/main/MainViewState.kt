/*
 * Immutable state for the main screen: selected bottom tab, notification count, user and account
 * details, Wi-Fi pause and connectivity flags, and dialog visibility.
 */
package com.valmetro.mywifi.screens.main

import com.valmetro.mywifi.model.UserProfile
import com.valmetro.mywifi.service.WifiState

/**
 * Defaults describe a state with no data yet: no tab selected, Wi-Fi RESUMED, offline, no modem,
 * pausing and network requirement both true, and selectedProfile -1, which is outside any valid
 * list index.
 */
data class MainViewState(
    val selectedTab: BottomTab = BottomTab.None,
    val notifications: Int = 0,
    val userName: String = "",
    val userEmail: String = "",
    val customerAccountsList: List<UserProfile> = emptyList(),
    val showBoostPrompt: Boolean = false,
    val enablePauseWifi: Boolean = true,
    val isOnline: Boolean = false,
    val wifiState: WifiState = WifiState.RESUMED,
    val networkRequired: Boolean = true,
    val modemAvailable: Boolean = false,
    val enableAddBoosters: Boolean = false,
    val showPauseWifiGlobal: Boolean = false,
    val isAuthTokenAvailable: Boolean = false,
    val newBoostNetworkDialogVisible: Boolean = false,
    val accountTitle: String = "",
    val isRegionDialogVisible: Boolean = false,
    val hasOutage: Boolean = false,
    val isDemoMode: Boolean = false,
    val hasConnectionError: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val selectedProfile: Int = -1,
    val isDevicesTabEnabled: Boolean = false,
    val showResumeDialog: Boolean = false
)
