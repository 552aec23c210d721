/*
 * Plan text, included amount and bill-cycle add-ons, each defaulting to empty.
 */
package com.valmetro.mywifi.model.bff

data class PlanInfo(
    val planTxt: String? = "",
    val planIncludeAmt: String? = "",
    val addOnList: List<BillCycleAddOn> = emptyList()
)
