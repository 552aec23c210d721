/*
 * Pairs one station MAC with its RecommendationV3 list, empty by default.
 */
package com.valmetro.mywifi.model.bff

data class StationRecommendations(
	val stationMac: String = "",
	val recommendations: List<RecommendationV3> = listOf()
)
