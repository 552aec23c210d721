/*
 * Extends EntryResponse with a campaign entry's subject and messages, each paired with a _FR
 * variant, plus start and expiry times.
 */
package com.valmetro.mywifi.model.bff

/**
 * Declared open so other types can extend it; actions defaults to an empty list rather than null.
 */
open class EntryAction(
    val campaignId: String? = "",
    val subject: String? = "",
    val subject_FR: String? = "",
    val shortFormMessage: String? = "",
    val shortFormMessage_FR: String? = "",
    val longFormMessage: String? = "",
    val longFormMessage_FR: String? = "",
    val eventStartTime: String? = "",
    val actions: List<Action> = emptyList(),
    val expiryTime: String? = ""
) : EntryResponse()
