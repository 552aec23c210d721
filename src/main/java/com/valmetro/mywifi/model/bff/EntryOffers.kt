/*
 * Offer entry with _FR text variants and a type field; being open rather than data, it allows
 * subclasses.
 */
package com.valmetro.mywifi.model.bff

open class EntryOffers(
    val subject: String? = "",
    val shortFormMessage: String? = "",
    val longFormMessage: String? = "",
    val subject_FR: String? = "",
    val shortFormMessage_FR: String? = "",
    val longFormMessage_FR: String? = "",
    val type: String? = "",
    val campaignId: String? = ""
) : EntryResponse()
