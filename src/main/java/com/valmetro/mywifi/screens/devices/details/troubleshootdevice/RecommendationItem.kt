/*
 * Holds one symptom row, pairing its display name with its SymptomGroup.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

class RecommendationItem(val name: String, val symptom: SymptomGroup) : SymptomItem()
