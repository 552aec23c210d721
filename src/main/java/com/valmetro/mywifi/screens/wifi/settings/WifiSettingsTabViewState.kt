/*
 * Immutable UI state for the Wi-Fi settings tab. It holds the name and password being edited with
 * their validation errors, progress, change and focus flags, the previous values, and the status
 * of each update request. Every field has a default (empty, false or NONE), so a bare constructor
 * gives an idle state with no errors.
 */
package com.valmetro.mywifi.screens.wifi.settings

import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError

data class WifiSettingsTabViewState(
    val wifiName: String = "",
    val wifiNameError: WifiNameError = WifiNameError.NONE,
    val wifiPassword: String = "",
    val wifiPasswordError: WifiPasswordError = WifiPasswordError.NONE,
    val progressVisible: Boolean = false,
    val changeSsidOrPasswordProgress: Boolean = false,
    val changedWifiName: Boolean = false,
    val changedWifiPassword: Boolean = false,
    val focusedWifiName: Boolean = false,
    val focusedWifiPassword: Boolean = false,
    val oldWifiName: String = "",
    val oldWifiPassword: String = "",
    val ssidUpdateStatus: UpdateRequestStatus = UpdateRequestStatus.NONE,
    val passwordUpdateStatus: UpdateRequestStatus = UpdateRequestStatus.NONE
)
