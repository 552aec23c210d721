/*
 * Screen state holding the troubleshooting rows to show, empty by default.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

data class TroubleshootDeviceViewState(
    val items: List<SymptomItem> = listOf()
)
