/*
 * Pairs a plan description and instance id with bill-cycle usage entries, empty by default.
 */
package com.valmetro.mywifi.model.bff

data class NetworkCollectionDataUsage(
    val planDescriptionTxt: String = "",
    val instanceId: String = "",
    val billCycleUsageList: List<BillCycleUsage> = listOf()
)
