/*
 * Service address whose fields Gson reads from the JSON keys given in SerializedName, while
 * streetName keeps its own name.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerServiceAddress(
    @SerializedName("streetNum") val streetNumber: String? = "",
    val streetName: String? = "",
    @SerializedName("cityTxt") val city: String? = "",
    @SerializedName("provinceCd") val province: String? = "",
    @SerializedName("postalCodeTxt") val postalCode: String? = "",
    @SerializedName("unitNum") val unitNum: String? = ""
)
