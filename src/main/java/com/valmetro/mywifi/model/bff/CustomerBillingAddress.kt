/*
 * Holds a billing address; @SerializedName maps the JSON keys onto the property names, except
 * streetName, which uses its own name.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerBillingAddress(
    @SerializedName("cityTxt") val city: String? = "",
    @SerializedName("provinceCd") val province: String? = "",
    @SerializedName("postalCodeTxt") val postalCode: String? = "",
    @SerializedName("countryCd") val country: String? = "",
    @SerializedName("streetNum") val streetNumber: String? = "",
    val streetName: String? = ""
)
