package com.valmetro.mywifi.model.bff

/**
 *
 * request model for firmwareUpgrade
 */
data class FirmwareUpgradeRequest(
    val businessAccountNumber: String,
    val organizationId: String,
    val accessPointModel: String,
    val accessPointSerialNumber: String
)
