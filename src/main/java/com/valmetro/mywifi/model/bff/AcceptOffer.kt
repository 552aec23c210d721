/*
 * Holds a recipient and an email type, both nullable and defaulting to empty strings.
 */
package com.valmetro.mywifi.model.bff

data class AcceptOffer(
    val to: String? = "",
    val emailType: String? = "",
)
