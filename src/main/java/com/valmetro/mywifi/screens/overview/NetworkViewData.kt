package com.valmetro.mywifi.screens.overview

/**
 * What the overview's network card shows; isAvailable is true once the network status has loaded.
 */
data class NetworkViewData(
    val isAvailable: Boolean = false
)
