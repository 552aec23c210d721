/*
 * Holds the same fields as the migration variant: Wi-Fi name and password, their error values and
 * a progress flag, defaulting to empty input and no errors.
 */
package com.valmetro.mywifi.screens.boost

import com.valmetro.mywifi.utils.WifiNameError
import com.valmetro.mywifi.utils.WifiPasswordError

data class BaseNewWifiViewState(
    val wifiName: String = "",
    val wifiPassword: String = "",
    val showPassword: Boolean = true,
    val wifiNameError: WifiNameError = WifiNameError.NONE,
    val wifiPasswordError: WifiPasswordError = WifiPasswordError.NONE,
    val progressVisible: Boolean = false,
): BoostScreenBase()
