/*
 * Immutable state for the register-terminal screen; every field defaults to empty, null or false,
 * so a bare constructor gives a blank, idle screen.
 */
package com.valmetro.mywifi.screens.diy.ont

import com.valmetro.mywifi.model.bff.FifaServiceInventoryDetail

data class OntRegisterTerminalViewState(
    val title: String = "",
    val subTitle: String = "",
    val serialNumber: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = "",
    val selected: FifaServiceInventoryDetail? = null,
    val fifaDetails: List<FifaServiceInventoryDetail> = listOf(),
    val inProgress: Boolean = false,
)
