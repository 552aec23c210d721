/*
 * One customer entry with name, status, contact info and billing accounts, where Gson reads id,
 * status and billingAccounts from the renamed keys.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerSummary(
    @SerializedName("customerId") val id: String? = "",
    val customerName: CustomerName? = null,
    @SerializedName("statusCd") val status: String? = "",
    val contactInfo: ContactInfo? = null,
    @SerializedName("wirelineAccountSummaryList") val billingAccounts: List<CustomerBillingAccount> = emptyList()
)
