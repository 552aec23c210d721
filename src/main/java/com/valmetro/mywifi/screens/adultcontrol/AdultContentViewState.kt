/*
 * Immutable state for the adult content screen; by default the toggle is off and no progress
 * shows.
 */
package com.valmetro.mywifi.screens.adultcontrol

data class AdultContentViewState(
    val isAdultContentEnable: Boolean = false,
    val progressVisible: Boolean = false,
    val name: String? = ""
)
