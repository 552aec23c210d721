/*
 * Holds one billing account read from JSON with Gson, nesting its name, billing cycle and
 * products.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

/**
 * Only name has no default, so Kotlin callers must always pass a CustomerName.
 */
data class CustomerBillingAccount(
    @SerializedName("billingAccountNum") val ban: String? = "",
    @SerializedName("currentBalanceAmt") val currentBalance: String? = "",
    @SerializedName("accountName") val name: CustomerName,
    @SerializedName("statusCd") val status: String? = "",
    val billCycleInfo: CustomerBillingInfo? = null,
    @SerializedName("productList") val products: List<CustomerProduct>? = listOf(),
)
