/*
 * Groups access point and station recommendations, with each list defaulting to empty.
 */
package com.valmetro.mywifi.model.bff

data class RecommendationsV3(
    val apRecommendations: List<AccessPointRecommendations> = emptyList(),
    val stationRecommendations: List<StationRecommendations> = emptyList()
)
