/*
 * Holds a billing cycle's start and end dates as strings, plus its billing address.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerBillingInfo(
    @SerializedName("startDt") val startDate: String? = "",
    @SerializedName("endDt") val endDate: String? = "",
    val billingAddress: CustomerBillingAddress? = null
)
