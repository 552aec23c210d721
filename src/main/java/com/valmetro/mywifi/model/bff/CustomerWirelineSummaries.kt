/*
 * Joins a profile, permissions and the customers list, which Gson reads from the
 * customerSummaryList key.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerWirelineSummaries(
    val profile: CustomerProfile? = null,
    val permissions: List<CustomerPermission> = emptyList(),
    @SerializedName("customerSummaryList") val customers: List<CustomerSummary> = emptyList()
)
