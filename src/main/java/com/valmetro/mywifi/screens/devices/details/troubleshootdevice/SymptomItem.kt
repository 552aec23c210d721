package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

/**
 * Sealed, so the adapter's when blocks know every row kind the list can hold.
 */
sealed class SymptomItem
