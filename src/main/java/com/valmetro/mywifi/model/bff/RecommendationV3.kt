/*
 * A single recommendation that carries only a code, which is empty when not supplied.
 */
package com.valmetro.mywifi.model.bff

data class RecommendationV3(
    val code: String = ""
)
