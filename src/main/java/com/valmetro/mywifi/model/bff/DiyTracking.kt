/*
 * Bundles a customer's identity, contact number, language, an action and a call reason; every
 * field defaults to empty text.
 */
package com.valmetro.mywifi.model.bff

data class DiyTracking(
    val enterpriseCustomerId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val preferredLanguage: String = "",
    val telephoneNumber: String = "",
    val action: String = "",
    val reasonForCall: String = ""
)
