/*
 * Holds the editable Wi-Fi name and password with their validation errors and their previous
 * values. It also tracks whether each field changed, whether each update button shows, and each
 * field's update request status.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.screens.wifi.settings.UpdateRequestStatus
import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError

/**
 * Every field has a default, so copy can derive a new state that changes only the affected fields.
 */
data class EditSsidAndPasswordTabViewState(
    val title: String = "",
    val description: String = "",
    val wifiName: String = "",
    val wifiNameError: WifiNameError = WifiNameError.NONE,
    val wifiPassword: String = "",
    val wifiPasswordError: WifiPasswordError = WifiPasswordError.NONE,
    val changeSsidOrPasswordProgress: Boolean = false,
    val changedWifiName: Boolean = false,
    val changedWifiPassword: Boolean = false,
    val showSsidUpdateButton: Boolean = false,
    val showPasswordUpdateButton: Boolean = false,
    val oldWifiName : String = "",
    val oldWifiPassword : String = "",
    val ssidUpdateStatus: UpdateRequestStatus = UpdateRequestStatus.NONE,
    val passwordUpdateStatus: UpdateRequestStatus = UpdateRequestStatus.NONE
)
