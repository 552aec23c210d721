/*
 * Describes one product on a billing account, with JSON keys renamed to shorter property names.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

/**
 * falcon is a non-null Boolean defaulting to false, unlike the nullable string fields.
 */
data class CustomerProduct(
    @SerializedName("planDescriptionTxt") val plan: String? = "",
    @SerializedName("statusCd") val status: String? = "",
    @SerializedName("productTypeCd") val productType: String? = "",
    @SerializedName("productBillingId") val billingId: String? = "",
    @SerializedName("falconInd") val falcon: Boolean = false,
    val instanceId: String? = "",
    val serviceAddress: CustomerServiceAddress? = null
)
