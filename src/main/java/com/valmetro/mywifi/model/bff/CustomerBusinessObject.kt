/*
 * Links a billing account number to permission and customer IDs, all optional strings.
 */
package com.valmetro.mywifi.model.bff

import com.google.gson.annotations.SerializedName

data class CustomerBusinessObject(
    @SerializedName("billingAccountNum") val billingAccount: String? = "",
    val permissionId: String? = "",
    val customerId: String? = ""
)
