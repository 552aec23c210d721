/*
 * Symptom list entry pairing a display name with recommendation content.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

import com.valmetro.mywifi.model.contentful.RecommendationsContent

class RecommendationSymptomItem(
    val name: String,
    val recommendation: RecommendationsContent,
) : SymptomItem()
