/*
 * Immutable form state for a new Wi-Fi name and password during migration: field values, per-field
 * errors and a progress flag, starting empty with no errors.
 */
package com.valmetro.mywifi.screens.boost

import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError

data class BaseMigrationNewWifiViewState(
    val wifiName: String = "",
    val wifiPassword: String = "",
    val showPassword: Boolean = true,
    val wifiNameError: WifiNameError = WifiNameError.NONE,
    val wifiPasswordError: WifiPasswordError = WifiPasswordError.NONE,
    val progressVisible: Boolean = false,
) : BoostScreenBase()
