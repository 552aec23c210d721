package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail

/**
 * Plain class, not data class, so equality is by identity rather than by field values.
 */
class OntSerialNumberViewState(
    val serialNumber: String = "",
    val selected: FifaServiceInventoryDetail? = null,
    val fifaServiceInventoryDetails: List<FifaServiceInventoryDetail> = listOf()
)
