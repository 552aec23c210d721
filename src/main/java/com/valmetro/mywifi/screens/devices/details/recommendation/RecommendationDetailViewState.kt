/*
 * Holds the state shown by the recommendation detail screen: its texts, the optional steps and
 * symptom content, the current position, the total step count and the viewed step indexes.
 */
package com.valmetro.mywifi.screens.devices.details.recommendation

import com.valmetro.mywifi.model.contentful.BasicTemplate
import com.valmetro.mywifi.model.contentful.MessagingContent

data class RecommendationDetailViewState(
    val title: String = "",
    val description: String = "",
    val resolutionSteps: List<BasicTemplate>? = null,
    val symptom: MessagingContent? = null,
    val currentPosition: Int = 0,
    val totalSteps: Int = 0,
    val viewedSteps: List<Int> = emptyList()
)
