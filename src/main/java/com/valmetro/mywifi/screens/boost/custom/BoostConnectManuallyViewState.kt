/*
 * State for the manual-connect screen: the network name and whether Next is enabled.
 */
package com.valmetro.mywifi.screens.boost.custom

data class BoostConnectManuallyViewState(
    val networkName: String = "",
    val nextEnable: Boolean = false,
    val fromBoostFlow: Boolean = false
)
