/*
 * Immutable state for a network picker: the network names, the chosen one (null until picked), and
 * flags for progress, location-denied, unavailable-network and list views.
 */
package com.valmetro.mywifi.screens.boost

data class BaseNetworkListViewState(
    val networks: List<String> = emptyList(),
    val selectedNetwork: String? = null,
    val progressConnectingVisible: Boolean = false,
    val progressNetworkVisible: Boolean = false,
    val locationDeniedOverlayVisible: Boolean = false,
    val networkUnavailableContentVisible: Boolean = false,
    val networkListVisible: Boolean = false,
    val networkAvailable: Boolean = true,
    val locationEnabled: Boolean = true,
): BoostScreenBase()
