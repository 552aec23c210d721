/*
 * Manual message entry with paired English and _FR text fields; as a data class it gets value
 * equality and copy.
 */
package com.valmetro.mywifi.model.bff

data class EntryManual(
        val subject: String? = "",
        val shortFormMessage: String? = "",
        val longFormMessage: String? = "",
        val subject_FR: String? = "",
        val shortFormMessage_FR: String? = "",
        val longFormMessage_FR: String? = "",
        val createdOn: String = "",
        val campaignId: String? = ""
) : EntryResponse()
