/*
 * Immutable confirmation-screen state with the same fields as the register-terminal state; all
 * default to empty, null or false, so copy() changes only what is passed.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail

data class OntRegistrationConfirmationViewState(
    val title: String = "",
    val subTitle: String = "",
    val selected: FifaServiceInventoryDetail? = null,
    val fifaDetails: List<FifaServiceInventoryDetail> = listOf(),
    val serialNumber: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = "",
    val inProgress: Boolean = false,
)
