/*
 * Screen state: the rows to show in order, plus a loading flag.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

data class WifiRecommendationViewState(
    val wifiRecommendation: List<WifiRecommendationItem> = listOf(),
    val loading: Boolean = false
)
