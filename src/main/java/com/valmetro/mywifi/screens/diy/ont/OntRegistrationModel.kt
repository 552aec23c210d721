package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail

/** The ONT registration data handed from step to step as the JSON step parameter. */
data class OntRegistrationModel(
    val serialNumber: String = "",
    val selected: FifaServiceInventoryDetail? = null,
    val fifaDetails: List<FifaServiceInventoryDetail> = listOf()
)
