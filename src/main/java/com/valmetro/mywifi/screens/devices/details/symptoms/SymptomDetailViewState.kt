/*
 * Screen state holding the symptom entries to list, empty by default.
 */
package com.valmetro.mywifi.screens.devices.details.symptoms

data class SymptomDetailViewState(val items: List<SymptomItem> = listOf())
