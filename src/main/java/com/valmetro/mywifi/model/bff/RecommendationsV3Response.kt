/*
 * Wraps the recommendation data with an integer status that defaults to zero.
 */
package com.valmetro.mywifi.model.bff

data class RecommendationsV3Response(
    val data: RecommendationsV3,
    val status: Int = 0
)
