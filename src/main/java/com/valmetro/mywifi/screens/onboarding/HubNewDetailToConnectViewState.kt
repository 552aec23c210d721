/*
 * Immutable state for the hub detail screen; its defaults give a disabled button and blank fields.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class HubNewDetailToConnectViewState(
    val enable: Boolean = false,
    val ssid: String = "",
    val password: String = "",
    val connected: Boolean = false
) : BoostScreenBase()
