/*
 * Modem-firmware upgrade entry with the same fields as EntryUpgradeBoosterFirmware; every field
 * except createdOn is nullable and defaults to empty.
 */
package com.valmetro.mywifi.model.bff

open class EntryUpgradeModemFirmware(
    val subject: String? = "",
    val shortFormMessage: String? = "",
    val longFormMessage: String? = "",
    val subject_FR: String? = "",
    val shortFormMessage_FR: String? = "",
    val longFormMessage_FR: String? = "",
    val createdOn: String = "",
    val campaignId: String? = ""
) : EntryResponse()
