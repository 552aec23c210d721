package com.valmetro.mywifi.screens.network.pager

/**
 * State of the legacy booster pager: the booster's network name and MAC, shown as the title.
 */
data class BoostPagerViewState(
    val networkName: String = "",
    val mac: String = ""
)
