/*
 * Service product at an address, with a plan and identifiers; friendlyPlan stays mutable and, like
 * productType and unitNum, defaults to empty.
 */
package com.valmetro.mywifi.model

data class UserProfileProduct(
    val street: String,
    val province: String,
    val city: String,
    val postCode: String,
    val plan: String,
    var friendlyPlan: String = "",
    val billingId: String,
    val instanceId: String,
    val actualProduct: Boolean,
    val falcon: Boolean,
    val productType: String = "",
    val unitNum: String = ""
) : BaseUserProfileItem()
