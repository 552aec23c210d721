/*
 * Holds one symptom's content and every recommendation that shares its key. The id sets the
 * group's place in the list.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.model.contentful.RecommendationsContent

class SymptomGroup(
    val id: Int,
    private val key: String,
    val symptom: MessagingContent?,
    val recommendations: List<RecommendationsContent>,
)
