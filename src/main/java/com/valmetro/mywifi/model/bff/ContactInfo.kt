/*
 * Lists emails and phone entries; only the phone list can be reassigned later.
 */
package com.valmetro.mywifi.model.bff

data class ContactInfo(
    val emailList: List<String>? = listOf(),
    var phoneNumberInfoList: List<PhoneNumberInfo>? = listOf()
)
