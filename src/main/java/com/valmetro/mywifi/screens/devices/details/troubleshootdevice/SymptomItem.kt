package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

/**
 * Abstract rather than sealed, so the Java divider row TroubleshootDeviceDefaultInjector can extend
 * it; the adapter's when blocks draw any kind they don't name as that divider.
 */
abstract class SymptomItem
