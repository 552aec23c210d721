/*
 * Immutable serial-number screen state; it keeps the typed inputSerialNumber apart from
 * serialNumber and carries a second inventory list, with every field defaulting to empty, null or
 * false.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail

data class OntSerialNumberViewState(
    val title: String = "",
    val subTitle: String = "",
    val serialNumber: String = "",
    val inputSerialNumber: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = "",
    val selected: FifaServiceInventoryDetail? = null,
    val fifaDetails: List<FifaServiceInventoryDetail> = listOf(),
    val fifaServiceInventoryDetails: List<FifaServiceInventoryDetail> = listOf(),
    val inProgress: Boolean = false
)
