/*
 * Sealed base of every row type the recommendations adapter can show.
 */
package com.valmetro.mywifi.screens.network.wifirecommendations

sealed class WifiRecommendationItem
