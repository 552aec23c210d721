/*
 * Holds one customer callback request as plain string fields. Every field defaults to empty, so a
 * caller can build a request by naming only the values it has.
 */
package com.valmetro.mywifi.model.bff

/**
 * All 22 parameters have defaults, so Kotlin also generates a no-argument constructor for the JVM.
 * The data class's equals, hashCode and copy cover every field.
 */
data class RequestCallBack(
    val uuid: String = "",
    val enterpriseCustomerId: String = "",
    val instanceId: String = "",
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val preferredLanguage: String = "",
    val telephoneNumber: String = "",
    val planDescription: String = "",
    val serviceAddress: String = "",
    val city: String = "",
    val provinceCode: String = "",
    val postalCode: String = "",
    val action: String = "",
    val customerIntent: String = "",
    val businessDomain: String = "",
    val brand: String = "",
    val productType: String = "",
    val priority: String = "",
    val intentTag: String = "",
    val reasonForCall: String = "",
    val wifiTelephoneNumber: String = ""
)
