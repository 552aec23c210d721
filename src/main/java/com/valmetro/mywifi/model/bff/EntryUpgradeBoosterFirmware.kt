/*
 * Booster-firmware upgrade entry whose fields match EntryManual, but as an open class it can be
 * subclassed and gets no generated equals or copy.
 */
package com.valmetro.mywifi.model.bff

open class EntryUpgradeBoosterFirmware(
        val subject: String? = "",
        val shortFormMessage: String? = "",
        val longFormMessage: String? = "",
        val subject_FR: String? = "",
        val shortFormMessage_FR: String? = "",
        val longFormMessage_FR: String? = "",
        val createdOn: String = "",
        val campaignId: String? = ""
) : EntryResponse()
