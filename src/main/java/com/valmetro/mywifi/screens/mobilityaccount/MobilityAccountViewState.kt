/*
 * Immutable snapshot of the screen; changes go through copy inside updateState.
 */
package com.valmetro.mywifi.screens.mobilityaccount

data class MobilityAccountViewState(
    val emailId: String = "",
    val progressVisible: Boolean = false
)
