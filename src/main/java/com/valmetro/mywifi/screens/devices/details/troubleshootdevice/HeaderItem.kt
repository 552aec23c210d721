/*
 * Holds one header row for the troubleshooting list: a title, a description and an enabled flag.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

class HeaderItem(val title: String, val description: String, val enabled: Boolean = true) : SymptomItem()
