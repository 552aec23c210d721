/*
 * Data-usage entry; dataUsed may be null but createdOn may not.
 */
package com.valmetro.mywifi.model.bff

data class EntryDataUsage(
    val dataUsed: String? = "",
    val daysRemaining: Int = 0,
    val createdOn: String = ""
) : EntryResponse()
