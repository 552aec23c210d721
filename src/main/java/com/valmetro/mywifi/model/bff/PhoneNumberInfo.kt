/*
 * Phone number with its type; only phoneNumber can be reassigned.
 */
package com.valmetro.mywifi.model.bff

data class PhoneNumberInfo(
    val type: String? = null,
    var phoneNumber: String? = null,
)
