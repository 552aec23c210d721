/*
 * Screen state for the hub network tutorial: an enabled flag plus a network name and password, all
 * off or empty by default.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class HubConnectToNetworkTutorialViewState(
    val enable: Boolean = false,
    val ssid: String = "",
    val password: String = "",
) : BoostScreenBase()
