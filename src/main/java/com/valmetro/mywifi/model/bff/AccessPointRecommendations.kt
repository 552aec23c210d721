/*
 * Pairs one device id with its list of recommendations; neither field can be null.
 */
package com.valmetro.mywifi.model.bff

data class AccessPointRecommendations(
    val deviceId: String = "",
    val recommendations: List<RecommendationV3> = emptyList()
)
