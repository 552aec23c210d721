/*
 * Pairs a status code, defaulting to 0, with a set of recommendations.
 */
package com.valmetro.mywifi.service

import com.valmetro.mywifi.model.bff.RecommendationsV3

data class RecommendationListDataV3(
    val status: Int = 0,
    val recommendations: RecommendationsV3 = RecommendationsV3()
)
