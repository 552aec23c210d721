/*
 * Carries four nullable inventory strings, each defaulting to an empty string.
 */
package com.valmetro.mywifi.model.bff

data class FifaServiceInventoryDetail(
    val address: String? = "",
    val locationId: String? = "",
    val accessPortInterfaceType: String? = "",
    val option82: String? = ""
)
