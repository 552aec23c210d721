/*
 * Wraps Recommendation entries with type, message and status; defaults are empty or zero.
 */
package com.valmetro.mywifi.model.bff

data class RecommendationsResponse(
        val data: List<Recommendation> = listOf(),
        val type: String = "",
        val message: String = "",
        val status: Int = 0
)
