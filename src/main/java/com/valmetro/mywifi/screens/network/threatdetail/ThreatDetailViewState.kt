/*
 * Immutable state for a threat detail screen: header texts, threat items and display flags, each
 * defaulting to empty or false.
 */
package com.valmetro.mywifi.screens.network.threatdetail

data class ThreatDetailViewState(
    val threatDetailsHeader: ThreatDetailsHeader = ThreatDetailsHeader(),
    val threatList: List<ThreatItem> = emptyList(),
    val progressVisible: Boolean = false,
    val showError: Boolean = false,
    val isThreatBlocked: Boolean = false,
    val bottomButtonVisible : Boolean = false
)
